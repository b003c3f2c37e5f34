/*
 * Calls i on the invalid-search sheet, then may call l on either the payment sheet or the
 * no-payment sheet. It does so only when the setting detail is present, and the choice depends on
 * typeIndex and the inquiry result.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.domain.model.violation.ViolationSettingDetailModel
import state.ViolationInquiryState
import l0.N_2
import l0.x0_2

private suspend fun updateViolationSheets(
    bsSearchInvalid: ModalBottomSheetState,
    bsSearchValidPayment: ModalBottomSheetState,
    searchState: ViolationInquiryState,
    bsSearchValidNoPayment: ModalBottomSheetState,
    settingDetail: x0_2<ViolationSettingDetailModel?>,
    typeIndex: N_2
) {
    bsSearchInvalid.i()
    // The follow-up sheet is only opened once the setting detail is loaded.
    if (settingDetail.value != null) {
        // Index 1 picks the payment sheet without reading searchState.
        if (typeIndex.intValue == 1) {
            bsSearchValidPayment.l()
        } else {
            // For any other index searchState must be Success, or this cast throws
            // ClassCastException. A null data, or isPayable false or null, leads to the no-payment
            // sheet.
            val model = (searchState as ViolationInquiryState.Success).data
            if (model?.isPayable == true) {
                bsSearchValidPayment.l()
            } else {
                bsSearchValidNoPayment.l()
            }
        }
    }
}
