/*
 * Covers the wallet: balance, top-up by invoice or direct charge, and transfer with its invoice.
 * Each call sends the token in Authorization. Paths that begin with '/' resolve from the host root
 * of the base URL, while the others are appended under the base URL's path.
 */
package app.api2

import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.WalletBalanceModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.payment.wallet.WalletInvoiceBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletTransferBodyModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface WalletApi {

    /**
     * Posts to the same invoice path, with the same body and response types, as
     * createWalletInvoice in ChargeApi and CharityApi.
     */
    @Headers("Accept: application/json")
    @POST("r/payment/transaction/v3/invoice/wallet/")
    suspend fun createWalletInvoice(
        @Header("Authorization") token: String,
        @Body buyModel: IncreaseWalletForBuyBodyModel
    ): ApiModel<WalletChargeResponseModel>

    /**
     * The balance comes back as a list of WalletBalanceModel rather than as a single value.
     */
    @GET("r/payment/accounting/v1/wallet/balance")
    suspend fun getWalletBalance(
        @Header("Authorization") token: String
    ): ApiModel<List<WalletBalanceModel>>

    /**
     * Transfer and its invoice add Accept: application/json. The transfer reply is a
     * TransactionResponseModel, like the bill and charge payments.
     */
    @POST("/r/payment/accounting/v1/wallet/transfer")
    @Headers("Accept: application/json")
    suspend fun transferWallet(
        @Header("Authorization") token: String, @Body requestModel: WalletTransferBodyModel
    ): ApiModel<TransactionResponseModel>

    @POST("/r/payment/transaction/v3/invoice/transfer/")
    @Headers("Accept: application/json")
    suspend fun createTransferInvoice(
        @Header("Authorization") token: String,
        @Body walletTransferInvoiceRequestModel: WalletInvoiceBodyModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.CharityInvoiceDetailModel>>

    /**
     * The direct charge takes WalletChargeBodyModel and shares WalletChargeResponseModel with
     * createWalletInvoice above.
     */
    @POST("r/payment/accounting/v1/wallet/charge")
    suspend fun chargeWallet(
        @Header("Authorization") token: String, @Body requestModel: WalletChargeBodyModel
    ): ApiModel<WalletChargeResponseModel>


}
