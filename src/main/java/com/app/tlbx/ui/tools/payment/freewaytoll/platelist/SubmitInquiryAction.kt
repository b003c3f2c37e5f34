/*
 * A no-argument callback that marks showSheet true and asks FreewayListViewModel to change the
 * selected vehicle's inquiry title to the current plate text.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryEditBodyModel
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel
import state.MutableValue

class SubmitInquiryAction(
    private val viewModel: FreewayListViewModel,
    private val showSheet: MutableValue<Boolean>,
    private val plateText: MutableValue<String>,
    private val selectedVehicle: MutableValue<VehicleInquiryModel?>,
) : () -> Unit {
    override fun invoke() = submitInquiry()

    private fun submitInquiry() {
        showSheet.value = true
        // plateText and selectedVehicle are read at each invoke, not at construction, so later
        // edits to them are picked up.
        viewModel.changeInquiryTitle(
            VehicleInquiryEditBodyModel(
                title = plateText.value
            ),
            // with no selected vehicle the id is sent as the text "null"
            selectedVehicle.value?.id.toString()
        )

    }
}
