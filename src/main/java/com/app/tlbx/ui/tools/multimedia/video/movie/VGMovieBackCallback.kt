/*
 * Back-press handler, enabled on creation: when k() on the sheet state is false it unregisters
 * itself and repeats the press on the activity, otherwise it launches i().
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.activity.OnBackPressedCallback
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VGMovieBackCallback(
    private val state: ModalBottomSheetState,
    private val fragment: VGMovieFragment,
    private val scope: CoroutineScope
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!state.k()) {
            // Removed first so the repeated press is not routed back into this same callback.
            remove()
            fragment.requireActivity().onBackPressed()
        } else scope.launch { state.i() }
    }
}
