/*
 * Hides the soft keyboard and then the modal bottom sheet, both inside one coroutine.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ShaLeagueKeyboardHide(
    private val scope: CoroutineScope,
    private val controller: SoftwareKeyboardController?,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        // A coroutine is needed because sheetState.hide() suspends while the sheet animates
        // closed.
        scope.launch {
            controller?.hide()
            sheetState.hide()
        }
    }
}
