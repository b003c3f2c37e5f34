/*
 * Fills the given amount state with the fixed value 100000 when invoked.
 */
package com.app.tlbx.ui.tools.payment.monyTransfer

internal class PresetAmountAction(
    private val state: androidx.compose.runtime.MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        MoneyTransferScreenState.writeFirstInput(state, "100000")
    }
}
