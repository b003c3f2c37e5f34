/*
 * One case for each outcome. The classes carry an invoice or a Resource.Error, while the objects
 * carry nothing and are single shared instances.
 */
package com.app.tlbx.ui.tools.payment.charge.chargeinquiry

import app.resource.Resource
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel

/** What the top-up amount screen's view model tells its screen. */
sealed class ChargeInquiryEvent {
    /**
     * Carries the charge invoice together with the type string it came with.
     */
    class InvoiceReady(val model: PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>, val type: String) : ChargeInquiryEvent()
    class ModelsFailed(val error: Resource.Error) : ChargeInquiryEvent()
    class InvoiceFailed(val error: Resource.Error) : ChargeInquiryEvent()
    object NoItemSelected : ChargeInquiryEvent()
    object TypeNotSelected : ChargeInquiryEvent()
    object NoInquiryType : ChargeInquiryEvent()
}
