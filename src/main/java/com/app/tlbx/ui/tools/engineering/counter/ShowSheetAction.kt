/*
 * When invoked, opens the modal bottom sheet. Because show suspends, it runs in a coroutine
 * launched in the supplied scope.
 */
package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        showSheet()
    }

    @OptIn(ExperimentalMaterialApi::class)
    private fun showSheet() {
        // Invoke returns at once while the sheet animates open inside the launched coroutine.
        scope.launch {
            sheetState.show()
        }
    }
}
