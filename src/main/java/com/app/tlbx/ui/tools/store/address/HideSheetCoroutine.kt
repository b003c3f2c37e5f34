/*
 * Suspends until the given bottom sheet finishes hiding.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ModalBottomSheetState

suspend fun hideSheetFromCoroutine(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
