/*
 * Same steps as HideSheetAction: it calls onSheetHidden on the fragment's view model, then
 * launches l on the sheet state in the given scope without waiting.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetDismissAction(
    private val fragment: GameWebViewFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.onSheetHidden()
        scope.launch {
            sheetState.l()
        }
    }
}
