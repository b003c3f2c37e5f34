/*
 * Four kinds of message to the package screen: an invoice of the internet-package detail type with
 * a type name, two separate error kinds each wrapping a Resource.Error, and a data-free object for
 * when nothing was chosen.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry

import app.resource.Resource
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel

/** What the package screen's view model tells its screen. */
sealed class InternetPackageInquiryEvent {
    class InvoiceReady(
        val invoice: PaymentInvoiceModel<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>,
        val typeName: String,
    ) : InternetPackageInquiryEvent()
    class DurationsError(val error: Resource.Error) : InternetPackageInquiryEvent()
    class InvoiceError(val error: Resource.Error) : InternetPackageInquiryEvent()
    object NoItemSelected : InternetPackageInquiryEvent()
}
