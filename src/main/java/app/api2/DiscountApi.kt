/*
 * Declares Retrofit calls for listing, reading and buying coupons, paging the user's coupon
 * history, and attaching or detaching a coupon on a payment invoice. Page and page_size are passed
 * through unchanged as query parameters. Because these suspending calls return the parsed body
 * rather than a Response, a non-2xx reply throws Retrofit's HttpException instead of returning a
 * value.
 */
package app.api2

import com.app.tlbx.domain.model.club.discounts.DiscountModel
import com.app.tlbx.domain.model.club.discounts.DiscountPurchaseResponseModel
import com.app.tlbx.domain.model.club.discounts.DiscountResponseModel
import com.app.tlbx.domain.model.club.discounts.VerifyDiscountRequestModel
import com.app.tlbx.domain.model.discounthistory.DiscountHistoryResponseModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DiscountApi {
    @GET("p/loyalty/coupon/v1")
    suspend fun getDiscounts(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiModel<DiscountResponseModel>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the relative path used by getDiscounts.
     */
    @GET("/p/loyalty/coupon/v1/{id}")
    suspend fun getDiscount(@Path(value = "id", encoded = true) discountId: Long): ApiModel<DiscountModel?>

    @POST("r/loyalty/coupon/v1/{discountId}/purchase/")
    suspend fun purchaseDiscount(
        @Header("Authorization") authToken: String,
        @Path(
            value = "discountId",
            encoded = true
        ) discountId: Long
    ): ApiModel<DiscountPurchaseResponseModel>

    @GET("r/loyalty/coupon/v1/history/")
    suspend fun getDiscountHistory(
        @Header("Authorization") authorization: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiModel<DiscountHistoryResponseModel>

    /**
     * The internet-package variant posts to this same URL. Only the declared type of the parsed
     * reply differs, so callers must pick the function that matches the invoice kind.
     */
    @POST("r/payment/transaction/v1/{invoice_id}/coupon/")
    suspend fun applyChargeInvoiceDiscount(
        @Header("Authorization") authorization: String,
        @Path(value = "invoice_id", encoded = true) invoiceId: Long,
        @Body requestModel: VerifyDiscountRequestModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>>

    /**
     * Detaches the coupon with a DELETE on the same URL used to attach it. No body is sent.
     */
    @DELETE("r/payment/transaction/v1/{invoice_id}/coupon/")
    suspend fun removeChargeInvoiceDiscount(
        @Header("Authorization") authorization: String,
        @Path(value = "invoice_id", encoded = true) invoiceId: Long
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>>

    /**
     * Same request as applyChargeInvoiceDiscount, but the reply is parsed as an internet-package
     * invoice.
     */
    @POST("r/payment/transaction/v1/{invoice_id}/coupon/")
    suspend fun applyInternetInvoiceDiscount(
        @Header("Authorization") authorization: String,
        @Path(value = "invoice_id", encoded = true) invoiceId: Long,
        @Body requestModel: VerifyDiscountRequestModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>>

    @DELETE("r/payment/transaction/v1/{invoice_id}/coupon/")
    suspend fun removeInternetInvoiceDiscount(
        @Header("Authorization") authorization: String,
        @Path(value = "invoice_id", encoded = true) invoiceId: Long
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>>

}
