package com.app.tlbx.ui.tools.payment.bill.billbundleadviser

import com.app.tlbx.domain.model.payment.BillTermModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel

/**
 * A bill's invoice as the bill screens get it from BillViewModel: the invoice and the second id the inquiry
 * came with.
 */
data class PaymentInvoiceResult(
    val invoiceModel: PaymentInvoiceModel<PaymentInvoiceDetailModel.BillInvoiceDetailModel>,
    val secondId: String? = null
)

/** A phone bill's terms as BillViewModel hands them on. */
data class BillTermResult(
    val billTerm: BillTermModel?,
    val previousBillTerm: BillTermModel?,
    val billsCount: Int,
    val secondId: String?,
    val typeId: Int
)
