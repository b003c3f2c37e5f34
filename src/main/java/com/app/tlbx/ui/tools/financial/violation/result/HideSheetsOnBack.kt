/*
 * Suspends on the fine sheet state's i() and then on the image sheet state's, one after the other.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.material.ModalBottomSheetState

internal suspend fun ViolationResultFragment.hideSheetsOnBack(
    violationFineSheetState: ModalBottomSheetState,
    violationFineImageSheetState: ModalBottomSheetState,
) {
    violationFineSheetState.i()
    violationFineImageSheetState.i()
}
