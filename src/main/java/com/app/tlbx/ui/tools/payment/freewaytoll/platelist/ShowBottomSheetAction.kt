/*
 * A no-argument callback that launches a coroutine on the given scope to call i() on the sheet
 * state; unlike the other sheet actions it changes no flag.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class ShowBottomSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() = showBottomSheet()

    private fun showBottomSheet() {
        scope.launch {
            sheetState.i()
        }
    }
}
