/*
 * Handles a tap on a row by first recording the row's model and title in the shared state holders.
 * It then starts a coroutine on the given scope that calls l on the first sheet state.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

import kotlinx.coroutines.launch

internal class SelectPlateAction(
    private val model: com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel?,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val selectedVehicle: androidx.compose.runtime.MutableState<com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel?>,
    private val plateText: androidx.compose.runtime.MutableState<String>,
    private val sheetState: androidx.compose.material.ModalBottomSheetState,
) : kotlin.jvm.functions.Function0<Unit> {

    override operator fun invoke() {
        setSelectedVehicle(selectedVehicle, model)
        setPlateText(plateText, model?.title.orEmpty())
        // The states are set before the coroutine starts, and launching lets the click handler
        // return at once; a null model stores null and empty text.
        scope.launch {
            showSheetAfterSelect(sheetState)
        }
    }
}
