/*
 * Handles back presses for VGSeriesFragment and is enabled from construction: if state.k() is
 * false the press goes on to the activity, otherwise state.i() is launched on scope.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.activity.OnBackPressedCallback
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BackPressCallback(private val state: ModalBottomSheetState, private val fragment: VGSeriesFragment, private val scope: CoroutineScope) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!state.k()) {
            // Hand the back press on to the activity
            h()
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity at this moment.
            fragment.requireActivity().onBackPressed()
        } else {
            scope.launch {
                state.i()
            }
        }
    }
}
