/*
 * No-argument callback that closes the soft keyboard and the modal bottom sheet, launching on the
 * given scope because hiding the sheet suspends.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideKeyboardAndSheet(
    private val scope: CoroutineScope,
    private val controller: SoftwareKeyboardController?,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            hideKeyboardAndSheetNow(controller, sheetState)
        }
    }

    private suspend fun hideKeyboardAndSheetNow(
        controller: SoftwareKeyboardController?,
        sheetState: ModalBottomSheetState
    ) {
        // A null controller skips only the keyboard step; the sheet still hides.
        controller?.hide()
        sheetState.hide()
    }
}
