/*
 * Acts only when the booster flag is set. It then launches one coroutine that calls i() on the
 * first sheet and afterwards l() on the second.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.x0_2

@OptIn(ExperimentalMaterialApi::class)
private fun syncBottomSheets(
    scope: CoroutineScope,
    flagState: x0_2<Boolean>,
    firstSheet: ModalBottomSheetState,
    secondSheet: ModalBottomSheetState
) {
    if (GameWebViewFragmentHelpers.isBoosterFlagSet(flagState)) {
        // Both calls run in the same coroutine, so l() starts only after i() on the first sheet
        // returns.
        scope.launch {
            firstSheet.i()
            secondSheet.l()
        }
    }
}
