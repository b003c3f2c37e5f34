/*
 * Handles back presses for a screen with two modal bottom sheets. While either sheet is visible,
 * back hides both and the screen stays. Otherwise the callback removes itself and passes the press
 * on to the activity.
 */
package com.app.tlbx.ui.tools.store.detail

import androidx.activity.OnBackPressedCallback
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class StoreDetailBackCallback(
    private val sheetState: ModalBottomSheetState,
    private val otherSheetState: ModalBottomSheetState,
    private val fragment: StoreDetailFragment,
    private val scope: CoroutineScope,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (sheetState.isVisible || otherSheetState.isVisible) {
            // Close the open sheets instead of leaving the screen.
            scope.launch {
                // hide() suspends until its animation ends, so the two sheets close one after the
                // other.
                sheetState.hide()
                otherSheetState.hide()
            }
        } else {
            // Removing this callback first keeps the re-sent press from landing here again.
            remove()
            fragment.requireActivity().onBackPressed()
        }
    }
}
