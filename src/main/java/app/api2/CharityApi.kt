/*
 * Handles charity giving: topping up the wallet by invoice, creating a charity invoice, paying
 * from the wallet, and reading a charity's details by id. The first three calls send the token and
 * Accept: application/json. getCharity uses a p/ path and sends no token.
 */
package app.api2

import com.app.tlbx.domain.model.payment.CharityDetailModel
import com.app.tlbx.domain.model.payment.CharityInvoiceRequestModel
import com.app.tlbx.domain.model.payment.PayCharityFromWalletBodyModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CharityApi {

    @Headers("Accept: application/json")
    @POST("r/payment/transaction/v3/invoice/wallet/")
    suspend fun createWalletInvoice(
        @Header("Authorization") token: String, @Body buyModel: IncreaseWalletForBuyBodyModel
    ): ApiModel<WalletChargeResponseModel>

    /**
     * Payment posts PayCharityFromWalletBodyModel and returns a TransactionResponseModel, the same
     * reply type as bill and charge payments.
     */
    @Headers("Accept: application/json")
    @POST("r/payment/charity/v2/pay/")
    suspend fun payCharity(
        @Header("Authorization") token: String, @Body charityBodyModel: PayCharityFromWalletBodyModel
    ): ApiModel<TransactionResponseModel>

    /**
     * The invoice detail type here is CharityInvoiceDetailModel, which tells the converter how to
     * read the invoice's detail part.
     */
    @Headers("Accept: application/json")
    @POST("r/payment/transaction/v3/invoice/charity/")
    suspend fun createCharityInvoice(
        @Header("Authorization") token: String,
        @Body charityInvoiceRequestModel: CharityInvoiceRequestModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.CharityInvoiceDetailModel>>

    /**
     * Without encoded = true, Retrofit URL-escapes id, so a string that holds '/' or spaces stays
     * within one path segment.
     */
    @GET("p/payment/charity/inquiry/{id}/")
    @Headers("Accept: application/json")
    suspend fun getCharity(
        @Path(value = "id") id: String
    ): ApiModel<CharityDetailModel>

}
