package com.app.tlbx.mvvm.fragmentfinedetails

import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.fine.FineDetailModel

/** What FineDetailsViewModel asks of its screen: open a fine's invoice. */
interface FineDetailsNavigator {
    fun navigateToFineInvoice(
        invoice: PaymentInvoiceModel<PaymentInvoiceDetailModel.BillInvoiceDetailModel>?,
        fineDetailModel: FineDetailModel
    )
}
