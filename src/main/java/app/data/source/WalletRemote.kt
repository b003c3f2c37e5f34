/*
 * Token-authorized wallet calls: top-up by body or by amount, a balance list, transfer invoice
 * creation and the transfer itself.
 */
package app.data.source

import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.WalletBalanceModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.payment.wallet.WalletInvoiceBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletTransferBodyModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel

interface WalletRemote {

    suspend fun chargeWallet(
        token: String,
        buyModel: IncreaseWalletForBuyBodyModel,
    ): ApiModel<WalletChargeResponseModel>

    /**
     * Returns a list of WalletBalanceModel rather than a single balance.
     */
    suspend fun getWallets(token: String): ApiModel<List<WalletBalanceModel>>

    /**
     * The invoice detail type is CharityInvoiceDetailModel, the same type that
     * CharityRemote.createCharityInvoice uses.
     */
    suspend fun createWalletInvoice(
        token: String,
        walletTransferInvoiceRequestModel: WalletInvoiceBodyModel,
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.CharityInvoiceDetailModel>>

    suspend fun transferWallet(
        token: String,
        requestModel: WalletTransferBodyModel,
    ): ApiModel<TransactionResponseModel>
    /**
     * Takes a bare amount instead of an IncreaseWalletForBuyBodyModel, yet returns the same
     * WalletChargeResponseModel as chargeWallet.
     */
    suspend fun chargeWalletAmount(
        token: String,
        amount: Long,
    ): ApiModel<WalletChargeResponseModel>
}
