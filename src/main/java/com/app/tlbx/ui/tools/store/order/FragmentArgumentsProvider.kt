/*
 * Returns the fragment's arguments Bundle, failing with an IllegalStateException that names the
 * fragment when no arguments were set.
 */
package com.app.tlbx.ui.tools.store.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : Lambda<Bundle>(0), Function0<Bundle> {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
