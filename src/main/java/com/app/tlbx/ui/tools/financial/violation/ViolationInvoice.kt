package com.app.tlbx.ui.tools.financial.violation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.GeneralInvoiceType
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel

/**
 * Opens the general invoice of a violation payment, as ShowInvoiceAction and the bundle's, detail's and result's
 * invoice callbacks do: titled as the inquiry, with the vehicle's kind.
 */
internal fun Fragment.openViolationInvoice(
    invoice: PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>,
    type: GeneralInvoiceType,
    isCar: Boolean,
) {
    val title = getString(R.string.violation_inquiry)
    val details = mapOf(getString(R.string.violation_vehicle_type) to getString(if (isCar) R.string.violation_car else R.string.violation_motorcycle))
    findNavController().navigate(
        R.id.fragmentGeneralInvoice,
        bundleOf("title" to title, "argument" to GeneralInvoiceBottomSheetArgumentModel(invoice, details, type.name, title))
    )
}
