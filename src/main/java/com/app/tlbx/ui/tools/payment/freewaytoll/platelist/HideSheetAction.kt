/*
 * A no-argument callback that sets showSheet to false and then, in a coroutine launched on the
 * given scope, calls i() on the sheet state.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.MutableValue

@OptIn(ExperimentalMaterialApi::class)
class HideSheetAction(
    private val scope: CoroutineScope,
    private val showSheet: MutableValue<Boolean>,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() = hideSheet()

    private fun hideSheet() {
        showSheet.value = false
        // invoke returns without waiting for this call to finish.
        scope.launch {
            sheetState.i()
        }
    }
}
