/*
 * Declares the wallet operations available to callers: reading balances, transferring, creating
 * charity invoices and charging the wallet. Every method is a suspend function that takes a token
 * and returns its result inside an ApiModel wrapper. RetrofitWalletApi implements it by forwarding
 * to a network client.
 */
package app.wallet.api

import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.WalletBalanceModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.payment.wallet.WalletInvoiceBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletTransferBodyModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel

interface WalletApi {
    suspend fun getWalletBalances(token: String): ApiModel<List<WalletBalanceModel>>
    suspend fun transferWallet(
        token: String,
        requestModel: WalletTransferBodyModel
    ): ApiModel<TransactionResponseModel>
    /**
     * The returned invoice is typed with charity invoice details.
     */
    suspend fun createCharityInvoice(
        token: String,
        walletTransferInvoiceRequestModel: WalletInvoiceBodyModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.CharityInvoiceDetailModel>>
    /**
     * Unlike the other operations, this takes a raw amount rather than a body model, and the
     * implementation builds the body.
     */
    suspend fun chargeWallet(token: String, amount: Long): ApiModel<WalletChargeResponseModel>
    suspend fun chargeWalletForPurchase(
        token: String,
        buyModel: IncreaseWalletForBuyBodyModel
    ): ApiModel<WalletChargeResponseModel>
}
