/*
 * Declares Retrofit calls for internet packages: reading settings, and looking up packages for an
 * operator, SIM type and mobile number. The caller then either buys from the wallet or creates a
 * payment invoice, and can also list coupons for a package. Only the settings call is sent without
 * an Authorization header.
 */
package app.api2

import com.app.tlbx.domain.model.payment.InternetPackageDiscountBodyModel
import com.app.tlbx.domain.model.payment.InternetPackageInquiryResponseModel
import com.app.tlbx.domain.model.payment.InternetPackageInvoiceRequestModel
import com.app.tlbx.domain.model.payment.InternetPackageResponseModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.BuyFromWalletBodyModel
import com.app.tlbx.domain.model.payment.charge.ChargeDiscountResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InternetPackageApi {
    /**
     * The key and the package name are sent as query parameters, not as headers.
     */
    @GET("p/payment/setting/v1")
    suspend fun getInternetPackageSettings(
        @Query("key") apiKey: String,
        @Query("app") packageName: String
    ): ApiModel<InternetPackageResponseModel>

    /**
     * With encoded set, operatorName is inserted into the path as given, so any reserved
     * characters in it must already be percent-encoded by the caller.
     */
    @GET("r/payment/internetpackage/v2/inquiry/{operator_name}")
    suspend fun getInternetPackageInquiry(
        @Header("Authorization") authToken: String,
        @Path(value = "operator_name", encoded = true) operatorName: String,
        @Query("sim_card_type") simCardType: String,
        @Query("mobile") mobile: String
    ): ApiModel<InternetPackageInquiryResponseModel>

    @Headers("Accept: application/json")
    @POST("r/payment/internetpackage/v3/buy/")
    suspend fun buyInternetPackageFromWallet(
        @Header("Authorization") authToken: String,
        @Body chargeModel: BuyFromWalletBodyModel
    ): ApiModel<TransactionResponseModel>

    @Headers("Accept: application/json")
    @POST("r/payment/transaction/v3/invoice/internetpackage/")
    suspend fun createInternetPackageInvoice(
        @Header("Authorization") authToken: String,
        @Body invoiceModel: InternetPackageInvoiceRequestModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>>

    /**
     * Although named get, this is a POST that sends the package details as a body and returns a
     * list of charge coupon replies.
     */
    @Headers("Accept: application/json")
    @POST("r/payment/transaction/v3/coupon/")
    suspend fun getInternetPackageDiscounts(
        @Header("Authorization") authToken: String,
        @Body internetModel: InternetPackageDiscountBodyModel
    ): ApiModel<List<ChargeDiscountResponseModel>>
}
