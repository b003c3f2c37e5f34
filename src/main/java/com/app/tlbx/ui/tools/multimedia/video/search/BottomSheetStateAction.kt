/*
 * Wraps a modal bottom sheet state so that its suspending l call can be run from inside a
 * coroutine.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.material.ModalBottomSheetState

internal class BottomSheetStateAction(private val state: ModalBottomSheetState) {
    suspend fun run() {
        state.l()
    }
}
