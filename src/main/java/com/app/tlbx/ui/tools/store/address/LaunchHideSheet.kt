package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine that hides the provided modal bottom sheet.
 */
internal class LaunchHideSheet(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {

    /**
     * The hide runs in a new coroutine on the captured scope, so invoking this returns at once
     * while the sheet animates closed.
     */
    override fun invoke() {
        // Hide the bottom sheet with the previously captured scope and state.
        scope.launch { sheetState.hide() }
    }
}
