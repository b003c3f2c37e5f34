/*
 * Turns hiding a modal bottom sheet into a plain callback. Each call launches a coroutine in the
 * given scope to run hide, and returns before the sheet has closed.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    fun launchSheetHide() {
        scope.launch {
            sheetState.hide()
        }
    }

    override fun invoke() {
        launchSheetHide()
    }
}
