/*
 * Builds the argument for the general invoice screen from a violation invoice and navigates there
 * through the fragment's NavController. The vehicle-type detail is chosen each time this runs,
 * from the inquiry state at that moment, so it follows the latest inquiry rather than one captured
 * at construction.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController

import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.GeneralInvoiceType
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.violation.ViolationInquiryModel

internal class ViolationBundleFragmentOnViewCreatedNavigate(
    private val this_apply: ViolationBundleFragment,
    private val inquiryState: MutableState<ViolationInquiryModel?>
) : (PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>) -> Unit {

    // Opens the general invoice sheet, labelling the vehicle type of the current inquiry
    override fun invoke(invoice: PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>) {
        val generalInvoiceType = GeneralInvoiceType.VIOLATION
        val title = this_apply.getString(2132020898)
        val vehicleTypeLabel = this_apply.getString(2132020891)
        val inquiryTypeCode = inquiryState.value?.type?.code
        // A single-entry map keyed by the vehicle-type label: the code "car" picks one string,
        // while any other code or a missing inquiry picks the other.
        val details = mapOf(
            vehicleTypeLabel to if (inquiryTypeCode == "car") this_apply.getString(2132020840) else this_apply.getString(2132020872)
        )
        // Both description fields reuse the string resource used for the title.
        val desc = this_apply.getString(2132020898)
        val descSubsidyProduct = this_apply.getString(2132020898)
        val actionViolationToGeneralInvoice = ViolationBundleFragmentDirections.actionViolationBundleFragmentToFragmentGeneralInvoice(
            generalInvoiceType,
            title,
            GeneralInvoiceBottomSheetArgumentModel(invoice, details, desc, descSubsidyProduct)
        )
        this_apply.findNavController().navigate(actionViolationToGeneralInvoice)
    }
}
