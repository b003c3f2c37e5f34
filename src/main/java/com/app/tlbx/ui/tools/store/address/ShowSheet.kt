/*
 * Suspending wrapper that forwards straight to the sheet state's l() call.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showSheet(sheetState: ModalBottomSheetState) {
    sheetState.l()
}
