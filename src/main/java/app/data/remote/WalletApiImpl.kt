/*
 * Forwards wallet transfers, balance reads, charges and charity invoices to the WalletApi helper
 * without changing any argument. The method names do not line up with the helper's:
 * chargeWalletAmount calls chargeWallet, while chargeWallet calls chargeWalletForPurchase, so
 * check the target before editing either.
 */
package app.data.remote

import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.payment.wallet.WalletInvoiceBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletTransferBodyModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.data.source.WalletRemote
import app.wallet.api.WalletApi

class WalletApiImpl(
    private val walletApiHelper: WalletApi
) : WalletRemote {

    override suspend fun transferWallet(token : String, body: WalletTransferBodyModel) = walletApiHelper.transferWallet(token, body)

    /**
     * apiKey is sent as the helper's token parameter.
     */
    override suspend fun getWallets(apiKey: String) = walletApiHelper.getWalletBalances(
        token = apiKey
    )

    override suspend fun chargeWalletAmount(apiKey: String, amount: Long): ApiModel<WalletChargeResponseModel> =
        walletApiHelper.chargeWallet(
            token = apiKey,
            amount = amount
        )

    override suspend fun chargeWallet(apiKey: String, buyModel: IncreaseWalletForBuyBodyModel) =
        walletApiHelper.chargeWalletForPurchase(
            token = apiKey,
            buyModel = buyModel
        )

    /**
     * Creates the invoice through the helper's createCharityInvoice, passing both arguments by
     * position.
     */
    override suspend fun createWalletInvoice(
        apiKey: String,
        walletTransferInvoiceRequestModel: WalletInvoiceBodyModel
    ) = walletApiHelper.createCharityInvoice(apiKey, walletTransferInvoiceRequestModel)
}
