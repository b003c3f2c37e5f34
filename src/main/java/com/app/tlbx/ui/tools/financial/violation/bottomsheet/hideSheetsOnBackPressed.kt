/*
 * Calls i on four sheet states in argument order, each call finishing before the next begins.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.material.ModalBottomSheetState

private suspend fun hideSheetsOnBackPressed(
    one: ModalBottomSheetState,
    two: ModalBottomSheetState,
    three: ModalBottomSheetState,
    four: ModalBottomSheetState
) {
    one.i()
    two.i()
    three.i()
    four.i()
}
