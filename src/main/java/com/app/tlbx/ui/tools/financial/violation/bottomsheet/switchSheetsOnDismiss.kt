/*
 * Calls i on the first sheet, then l on the second, in that order.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.material.ModalBottomSheetState

private suspend fun switchSheetsOnDismiss(
    one: ModalBottomSheetState,
    two: ModalBottomSheetState
) {
    one.i()
    two.l()
}
