/*
 * Discount network calls: public paged listing and details, token-authorized history and discount
 * purchase, and applying a discount to an existing internet package or charge invoice by invoice
 * id, or purchasing that invoice.
 */
package app.data.source

import com.app.tlbx.domain.model.club.discounts.DiscountModel
import com.app.tlbx.domain.model.club.discounts.DiscountPurchaseResponseModel
import com.app.tlbx.domain.model.club.discounts.DiscountResponseModel
import com.app.tlbx.domain.model.club.discounts.VerifyDiscountRequestModel
import com.app.tlbx.domain.model.discounthistory.DiscountHistoryResponseModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.remote.ApiModel

interface DiscountRemote {

    /**
     * Needs no token, unlike getDiscountHistory.
     */
    suspend fun getDiscounts(
        page: Int,
        pageSize: Int,
    ): ApiModel<DiscountResponseModel>

    suspend fun getDiscountHistory(
        token: String,
        page: Int,
        pageSize: Int,
    ): ApiModel<DiscountHistoryResponseModel>

    /**
     * The payload is nullable, so a response can carry no discount.
     */
    suspend fun getDiscountDetails(id: Long): ApiModel<DiscountModel?>

    suspend fun purchaseDiscount(
        token: String,
        discountId: Long,
    ): ApiModel<DiscountPurchaseResponseModel>

    /**
     * Each invoice call has its own detail type: internet package for this call and the next, and
     * charge for the last two.
     */
    suspend fun applyInternetPackageDiscount(
        token: String,
        invoiceId: Long,
        requestModel: VerifyDiscountRequestModel,
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>>

    suspend fun purchaseInternetPackageInvoice(
        token: String,
        invoiceId: Long,
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>>

    /**
     * Has the same parameters as purchaseInternetPackageInvoice but returns a charge invoice.
     */
    suspend fun purchaseChargeInvoice(
        token: String,
        invoiceId: Long,
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>>

    suspend fun applyChargeDiscount(
        token: String,
        invoiceId: Long,
        requestModel: VerifyDiscountRequestModel,
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>>
}
