/*
 * Returns the same fragment it was built with, as a zero-argument function.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return this@FragmentOwnerProvider.fragment
    }

}
