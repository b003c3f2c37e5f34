/*
 * Covers the discount club calls: listing and reading discounts, buying one, paging purchase
 * history, and applying or removing discounts on internet package and charge invoices. Listing and
 * detail calls send no token, while purchase, history and invoice calls send the caller's token.
 * Each invoice call returns the invoice again, typed to its internet package or charge variant.
 */
package app.data.remote

import app.api2.DiscountApi
import app.data.source.DiscountRemote
import com.app.tlbx.domain.model.club.discounts.DiscountModel
import com.app.tlbx.domain.model.club.discounts.DiscountPurchaseResponseModel
import com.app.tlbx.domain.model.club.discounts.DiscountResponseModel
import com.app.tlbx.domain.model.club.discounts.VerifyDiscountRequestModel
import com.app.tlbx.domain.model.discounthistory.DiscountHistoryResponseModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.remote.ApiModel

class DiscountRemoteDataSourceImpl(
    val retrofitDiscountsInterface: DiscountApi
) : DiscountRemote {
    /**
     * The purchase is made by discount id and token alone, with no invoice involved.
     */
    override suspend fun purchaseDiscount(token: String, discountId: Long): ApiModel<DiscountPurchaseResponseModel> =
        retrofitDiscountsInterface.purchaseDiscount(token, discountId)

    /**
     * Paging values pass through unchanged, and no token is sent.
     */
    override suspend fun getDiscounts(
        page: Int,
        pageSize: Int
    ): ApiModel<DiscountResponseModel> {
        return retrofitDiscountsInterface.getDiscounts(page, pageSize)
    }

    /**
     * The payload type is nullable, so a successful reply may carry no discount for the id.
     */
    override suspend fun getDiscountDetails(id: Long): ApiModel<DiscountModel?> {
        return retrofitDiscountsInterface.getDiscount(id)
    }

    /**
     * The token, page and pageSize are passed in this order to page through the user's discount
     * history.
     */
    override suspend fun getDiscountHistory(
        token: String,
        page: Int,
        pageSize: Int
    ): ApiModel<DiscountHistoryResponseModel> {
        return retrofitDiscountsInterface.getDiscountHistory(token, page, pageSize)
    }

    /**
     * Sends the discount request for the invoice id and returns the updated internet package
     * invoice.
     */
    override suspend fun applyInternetPackageDiscount(
        token: String,
        invoiceId: Long,
        requestModel: VerifyDiscountRequestModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>> {
        return retrofitDiscountsInterface.applyInternetInvoiceDiscount(
            token,
            invoiceId,
            requestModel
        )
    }

    /**
     * Calls the API's removeInternetInvoiceDiscount for this invoice id and returns the internet
     * package invoice it sends back.
     */
    override suspend fun purchaseInternetPackageInvoice(
        token: String,
        invoiceId: Long
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>> {
        return retrofitDiscountsInterface.removeInternetInvoiceDiscount(
            token,
            invoiceId
        )
    }

    /**
     * Named arguments map the token onto the API's authorization parameter, so the argument order
     * here does not matter.
     */
    override suspend fun applyChargeDiscount(
        token: String,
        invoiceId: Long,
        requestModel: VerifyDiscountRequestModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>> {
        return retrofitDiscountsInterface.applyChargeInvoiceDiscount(
            authorization = token,
            invoiceId = invoiceId,
            requestModel = requestModel
        )
    }

    /**
     * Calls the API's removeChargeInvoiceDiscount with the token as authorization and returns the
     * charge invoice it sends back.
     */
    override suspend fun purchaseChargeInvoice(
        token: String,
        invoiceId: Long
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>> {
        return retrofitDiscountsInterface.removeChargeInvoiceDiscount(
            authorization = token,
            invoiceId = invoiceId
        )
    }

}
