/*
 * Turns hiding a modal bottom sheet into a no-argument callback; invoking it forwards to
 * hideSheet.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
): () -> Unit {

    fun hideSheet() {
        // hide suspends, so it runs in a coroutine launched in the given scope.
        scope.launch { state.hide() }
    }

    override fun invoke() {
        hideSheet()
    }
}
