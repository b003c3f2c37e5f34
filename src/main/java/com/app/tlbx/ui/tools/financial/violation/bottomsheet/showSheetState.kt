/*
 * Suspends while calling i on the given sheet state.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.material.ModalBottomSheetState

private suspend fun showSheetState(sheet: ModalBottomSheetState) {
    sheet.i()
}
