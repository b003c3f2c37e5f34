/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.app.tlbx.ui.tools.store.basket

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
