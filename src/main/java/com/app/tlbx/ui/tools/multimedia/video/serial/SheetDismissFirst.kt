/*
 * Invoking this object launches a coroutine on scope that calls state.i(); invoke itself returns
 * at once without waiting for that call.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SheetDismissFirst(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) {
    operator fun invoke() {
        scope.launch {
            state.i()
        }
    }
}
