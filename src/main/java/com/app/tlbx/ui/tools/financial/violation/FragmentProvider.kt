/*
 * Function object that returns, on every call, the same fragment instance it was constructed with.
 */
package com.app.tlbx.ui.tools.financial.violation

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
