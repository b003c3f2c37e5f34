/*
 * Behaves like SheetDismissFirst: each invoke launches state.i() on scope and returns before that
 * coroutine finishes.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SheetDismissSecond(private val scope: CoroutineScope, private val state: ModalBottomSheetState) {
    operator fun invoke() {
        scope.launch {
            state.i()
        }
    }
}
