/*
 * Hides the modal bottom sheet when called; hide() suspends while the sheet animates away, so it
 * runs in a coroutine launched on the given scope.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideBottomSheetLambda(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {

    override operator fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
