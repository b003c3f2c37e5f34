/*
 * Returns the same fragment it was given on every call.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.fragment.app.Fragment

internal class FragmentOwnerLambda(
    private val fragment: Fragment,
) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
