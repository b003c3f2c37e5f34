/*
 * Hides a modal bottom sheet when invoked, launching the suspending hide call in the given
 * coroutine scope.
 */
package com.app.tlbx.ui.tools.payment.monyTransfer

import kotlinx.coroutines.launch

internal class ApproveTransferHideAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val state: androidx.compose.material.ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            state.hide()
        }
    }
}
