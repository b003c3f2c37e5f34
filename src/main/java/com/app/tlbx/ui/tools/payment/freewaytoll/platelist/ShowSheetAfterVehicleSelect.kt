/*
 * Suspends until l on the given sheet state returns.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

internal suspend fun showSheetAfterVehicleSelect(
    sheetState: androidx.compose.material.ModalBottomSheetState,
) {
    sheetState.l()
}
