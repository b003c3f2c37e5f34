/*
 * Supplies the body of the approval bottom sheet by passing the screen's input, loading and amount
 * state holders, plus the coroutine scope and sheet state, to ApproveTransferComponent. Each
 * holder is read through a MoneyTransferScreenState accessor when the sheet composes.
 */
package com.app.tlbx.ui.tools.payment.monyTransfer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor values are only passed on and never reassigned here, so the holders must be the
 * same ones that other actions write to.
 */
internal class ApproveSheetContent(
    private val fragment: MoneyTransferFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val firstInput: MutableState<String>,
    private val secondInput: MutableState<String>,
    private val isLoadingState: State<Boolean>,
    private val amount: MutableLongState
) {
    @Composable
    fun ColumnScope.Content() {
        with(fragment) {
            ApproveTransferComponent(
                MoneyTransferScreenState
                    .readFirstInput(firstInput),
                MoneyTransferScreenState
                    .readSecondInput(secondInput),
                MoneyTransferScreenState
                    .isLoading(isLoadingState),
                MoneyTransferScreenState
                    .readAmount(amount),
                scope,
                sheetState
            )
        }
    }
}
