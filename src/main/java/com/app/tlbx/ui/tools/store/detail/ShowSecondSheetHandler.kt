/*
 * Opens a modal bottom sheet on request. show() suspends while the sheet animates, so it is
 * launched in the given scope and showSecondSheet returns at once.
 */
package com.app.tlbx.ui.tools.store.detail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class ShowSecondSheetHandler(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) {

    fun showSecondSheet() {
        scope.launch {
            sheetState.show()
        }
    }
}
