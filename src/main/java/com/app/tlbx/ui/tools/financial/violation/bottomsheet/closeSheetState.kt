/*
 * Suspends while calling l on the given sheet state.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.material.ModalBottomSheetState

private suspend fun closeSheetState(sheet: ModalBottomSheetState) {
    sheet.l()
}
