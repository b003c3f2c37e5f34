/*
 * Back-press handler, enabled from construction. While either sheet state reports k(), it launches
 * hideSheetsOnBack in the scope; otherwise it unregisters itself and forwards the back press to
 * the activity.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.activity.OnBackPressedCallback
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetBackPressedCallback(
    private val violationFineSheetState: ModalBottomSheetState,
    private val violationFineImageSheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val fragment: ViolationResultFragment,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (violationFineSheetState.k() || violationFineImageSheetState.k()) {
            scope.launch {
                fragment.hideSheetsOnBack(
                    violationFineSheetState = violationFineSheetState,
                    violationFineImageSheetState = violationFineImageSheetState,
                )
            }
        } else {
            // Removing first keeps the activity's back dispatch from calling this callback again
            // and looping back here.
            remove()
            fragment.requireActivity().onBackPressed()
        }
    }
}
