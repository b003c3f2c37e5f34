/*
 * A no-argument callback that clears the showSecondSheet flag, then launches the suspending hide()
 * of the sheet state on the given scope.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.MutableValue

@OptIn(ExperimentalMaterialApi::class)
class CloseSheetAction(
    private val scope: CoroutineScope,
    private val showSecondSheet: MutableValue<Boolean>,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() = closeSheet()

    private fun closeSheet() {
        // Set synchronously, so readers see false before the sheet finishes hiding.
        showSecondSheet.value = false
        scope.launch {
            sheetState.hide()
        }
    }
}
