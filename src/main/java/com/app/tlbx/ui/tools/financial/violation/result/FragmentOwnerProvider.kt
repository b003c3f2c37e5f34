/*
 * Exposes a held fragment as a function that returns that same fragment on each call.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
