/*
 * A function object that does nothing when invoked.
 */
package com.app.tlbx.ui.tools.game.payment

internal object GameInvoiceHeaderNoOp : () -> Unit {
    override fun invoke() = Unit
}
