/*
 * Handles a long press on a row by recording the row's model and its id as text in the shared
 * state holders. It then starts a coroutine that calls l on the second sheet state.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

import kotlinx.coroutines.launch

internal class SelectVehicleIdAction(
    private val model: com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel?,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val selectedVehicle: androidx.compose.runtime.MutableState<com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel?>,
    private val inputText: androidx.compose.runtime.MutableState<String>,
    private val secondSheetState: androidx.compose.material.ModalBottomSheetState,
) : kotlin.jvm.functions.Function0<Unit> {

    override operator fun invoke() {
        setSelectedVehicle(selectedVehicle, model)
        // Any?.toString gives the text "null" when the model is null, so the input never receives
        // an empty string here.
        setInputText(inputText, model?.id.toString())
        scope.launch {
            showSheetAfterVehicleSelect(secondSheetState)
        }
    }
}
