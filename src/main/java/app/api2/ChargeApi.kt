/*
 * Covers buying a charge: inquiry, a wallet top-up invoice, a charge invoice, discount lookup,
 * buying from the wallet, and a public setting read. Every r/ call takes the token in
 * Authorization, and every POST here adds Accept: application/json. Replies come back in ApiModel
 * wrappers for callers to unwrap, and a non-2xx status throws from the suspend call.
 */
package app.api2

import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.BuyFromWalletBodyModel
import com.app.tlbx.domain.model.payment.charge.ChargeDiscountBodyModel
import com.app.tlbx.domain.model.payment.charge.ChargeDiscountResponseModel
import com.app.tlbx.domain.model.payment.charge.ChargeInquiryResponseModel
import com.app.tlbx.domain.model.payment.charge.ChargeInvoiceRequestModel
import com.app.tlbx.domain.model.payment.charge.ChargeResponseModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ChargeApi {

    /**
     * The inquiry sends only the token, with no body or query, so the server must identify the
     * user from the Authorization header alone.
     */
    @GET("r/payment/charge/v1/inquiry/")
    suspend fun getChargeInquiry(
        @Header("Authorization") token: String
    ): ApiModel<ChargeInquiryResponseModel>

    @Headers("Accept: application/json")
    @POST("r/payment/charge/v3/buy/")
    suspend fun buyCharge(
        @Header("Authorization") token: String, @Body chargeModel: BuyFromWalletBodyModel
    ): ApiModel<TransactionResponseModel>

    /**
     * Posts to the same wallet invoice path as createWalletInvoice in CharityApi and WalletApi,
     * with the same body and response types.
     */
    @Headers("Accept: application/json")
    @POST("r/payment/transaction/v3/invoice/wallet/")
    suspend fun createWalletChargeInvoice(
        @Header("Authorization") token: String, @Body buyModel: IncreaseWalletForBuyBodyModel
    ): ApiModel<WalletChargeResponseModel>

    /**
     * The reply is PaymentInvoiceModel typed with ChargeInvoiceDetailModel, which tells the
     * converter how to read the invoice's detail part.
     */
    @Headers("Accept: application/json")
    @POST("r/payment/transaction/v3/invoice/charge/")
    suspend fun createChargeInvoice(
        @Header("Authorization") token: String,
        @Body chargeInvoiceRequestModel: ChargeInvoiceRequestModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>>
    
    /**
     * The discount lookup is a POST that carries ChargeDiscountBodyModel, and the reply is a list
     * of ChargeDiscountResponseModel.
     */
    @Headers("Accept: application/json")
    @POST("r/payment/transaction/v3/coupon/")
    suspend fun getChargeDiscounts(
        @Header("Authorization") token: String, @Body chargeModel: ChargeDiscountBodyModel
    ): ApiModel<List<ChargeDiscountResponseModel>>

    /**
     * This public call sends no token. Both key and app are required, unlike the setting calls
     * elsewhere that give their key a default.
     */
    @GET("p/payment/setting/v1")
    suspend fun getChargeSetting(
        @Query("key") queryKey: String,
        @Query("app") packageName: String
    ): ApiModel<ChargeResponseModel>

}
