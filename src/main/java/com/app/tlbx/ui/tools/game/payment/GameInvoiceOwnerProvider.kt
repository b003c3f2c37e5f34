/*
 * A function object that returns the fragment it was built with.
 */
package com.app.tlbx.ui.tools.game.payment

import androidx.fragment.app.Fragment

internal class GameInvoiceOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
