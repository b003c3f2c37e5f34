/*
 * A no-argument action that first calls onSheetHidden on the fragment's view model, then launches
 * the sheet state's l call in the given scope, returning without waiting for it.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction(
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
