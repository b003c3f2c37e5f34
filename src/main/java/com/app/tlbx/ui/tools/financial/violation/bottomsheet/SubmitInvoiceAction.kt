/*
 * Requests an invoice from the view model only when the current setting detail has a non-null
 * amount, pairing that amount with the current long state value.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.violation.ViolationInvoiceBodyModel
import com.app.tlbx.domain.model.violation.ViolationSettingDetailModel

internal class SubmitInvoiceAction(
    private val viewModel: ViolationBottomSheetViewModel,
    private val settingDetail: State<ViolationSettingDetailModel?>,
    private val longState: MutableState<Long>,
) : () -> Unit {
    override fun invoke() {
        // A null detail or null amount skips the call entirely, so nothing is sent.
        settingDetail.value?.amount?.let { amount ->
            viewModel.getViolationInvoice(
                ViolationInvoiceBodyModel(
                    longState.value,
                    settingDetail.value?.amount ?: 0L,
                ),
            )
        }
    }
}
