/*
 * Supplies a fixed fragment as a no-argument producer; each call returns the instance given to the
 * constructor.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return provide(fragment)
    }

    private fun provide(fragment: Fragment): Fragment {
        return fragment
    }
}
