/*
 * Returns the fragment's arguments Bundle on each call, and throws IllegalStateException while the
 * fragment has none.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : Function0<Bundle> {

    override fun invoke(): Bundle {

        return fragment.arguments ?: throw IllegalStateException(
            "Fragment ${fragment.toString()} has null arguments"
        )
    }

}
