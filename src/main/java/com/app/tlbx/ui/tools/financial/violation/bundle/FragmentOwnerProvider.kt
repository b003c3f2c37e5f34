/*
 * A function object that always returns the fragment it was built with.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
