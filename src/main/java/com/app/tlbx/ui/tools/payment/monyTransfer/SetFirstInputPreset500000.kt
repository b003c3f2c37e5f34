/*
 * Action that writes the preset 500000 into the first input through MoneyTransferScreenState each
 * time it runs.
 */
package com.app.tlbx.ui.tools.payment.monyTransfer

import androidx.compose.runtime.MutableState

internal class SetFirstInputPreset500000(
    private val firstInput:
        MutableState<String>
) : () -> Unit {
    override fun invoke() {
        MoneyTransferScreenState
            .writeFirstInput(firstInput, "500000")
    }
}
