/*
 * Reverses switchSheetsOnDismiss: calls l on the first sheet, then i on the second.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.material.ModalBottomSheetState

private suspend fun switchSheetsWhenNotified(
    one: ModalBottomSheetState,
    two: ModalBottomSheetState
) {
    one.l()
    two.i()
}
