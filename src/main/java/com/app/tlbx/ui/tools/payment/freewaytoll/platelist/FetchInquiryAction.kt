package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel
import state.MutableValue

/**
 * Asks the view model to delete the title of the selected vehicle and shows the second sheet.
 */
class FetchInquiryAction(
    private val viewModel: FreewayListViewModel,
    private val showSecondSheet: MutableValue<Boolean>,
    private val selectedVehicle: MutableValue<VehicleInquiryModel?>,
) : () -> Unit {
    override fun invoke() = fetchInquiry()

    private fun fetchInquiry() {
        // The second sheet flag is raised before the delete request, whatever its result.
        showSecondSheet.value = true
        viewModel.deleteInquiryTitle(
            // with no selected vehicle the id is sent as the text "null"
            selectedVehicle.value?.id.toString()
        )
    }
}
