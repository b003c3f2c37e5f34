/*
 * Wraps a coroutine scope and a bottom sheet state as a no-argument callback; each call launches a
 * coroutine in that scope that calls the sheet state's i.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        hideSheet()
    }

    private fun hideSheet() {
        scope.launch {
            sheetState.i()
        }
    }
}
