/*
 * Suspends on the sheet state's l() and returns its result.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.material.ModalBottomSheetState

internal suspend fun ViolationResultFragment.showModalSheet(sheetState: ModalBottomSheetState) =
    sheetState.l()
