/*
 * Opens the approval bottom sheet only when the first input parses as a positive amount and the
 * second input is non-empty; otherwise it does nothing.
 */
package com.app.tlbx.ui.tools.payment.monyTransfer

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowApproveSheetAction(
    private val scope: CoroutineScope,
    private val firstInput: MutableState<String>,
    private val secondInput: MutableState<String>,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // Text that does not parse, such as "12a" or a number beyond the Long range, becomes 0 and
        // is rejected.
        val amount = MoneyTransferScreenState
            .readFirstInput(firstInput).toLongOrNull() ?: 0L
        val id = MoneyTransferScreenState
            .readSecondInput(secondInput)
        if (
            amount <= 0 ||
            id.isEmpty()
        ) return
        // show() suspends, so it is launched in the given scope.
        scope.launch { sheetState.show() }
    }
}
