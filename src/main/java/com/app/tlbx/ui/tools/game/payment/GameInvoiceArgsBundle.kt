/*
 * Supplies the fragment's arguments bundle on each call and throws IllegalStateException when the
 * fragment has no arguments.
 */
package com.app.tlbx.ui.tools.game.payment

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class GameInvoiceArgsBundle(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
