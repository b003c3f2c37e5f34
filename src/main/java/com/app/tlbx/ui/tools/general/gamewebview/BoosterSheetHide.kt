/*
 * Suspending helper that calls l() on the given sheet state, so it must run inside a coroutine.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
private suspend fun hideBoosterSheet(sheetState: ModalBottomSheetState) {
    sheetState.l()
}
