/*
 * Turns showing a modal bottom sheet into a no-argument callback. show suspends, so it runs in a
 * coroutine launched in the given scope.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowSheetAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
): () -> Unit{

    fun showSheet() {
        scope.launch { state.show() }
    }

    override fun invoke() {
        showSheet()
    }
}
