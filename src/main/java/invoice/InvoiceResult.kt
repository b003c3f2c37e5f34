package invoice

import app.resource.Resource
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel

/**
 * A plate's toll invoice as the freeway "my plate" screen receives it (its callers are
 * FreewayMyPlateViewModel and its screen): the invoice, or the request's error.
 */
sealed class InvoiceResult {
    data class Success(val data: PaymentInvoiceModel<PaymentInvoiceDetailModel.VehicleInvoiceDetailModel>) : InvoiceResult()
    data class Error(val error: Resource.Error) : InvoiceResult()
}
