/*
 * Implements WalletApi by forwarding each call to an injected app.api2.WalletApi client. The token
 * is passed through unchanged, and the client's ApiModel result is returned without
 * transformation. Most methods forward their arguments as they are. chargeWallet builds a request
 * body from its amount, and two methods call remote methods with different names.
 */
package app.wallet.api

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

class RetrofitWalletApi(
    private val retrofitWallet: app.api2.WalletApi
) : WalletApi {

    override suspend fun getWalletBalances(token: String): ApiModel<List<WalletBalanceModel>> {
        return retrofitWallet.getWalletBalance(token)
    }

    override suspend fun transferWallet(
        token: String,
        requestModel: WalletTransferBodyModel
    ): ApiModel<TransactionResponseModel> {
        return retrofitWallet.transferWallet(token, requestModel)
    }

    override suspend fun createCharityInvoice(
        token: String,
        walletTransferInvoiceRequestModel: WalletInvoiceBodyModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.CharityInvoiceDetailModel>> {
        // Charity invoices are created through the client's createTransferInvoice method.
        return retrofitWallet.createTransferInvoice(token, walletTransferInvoiceRequestModel)
    }

    override suspend fun chargeWallet(token: String, amount: Long): ApiModel<WalletChargeResponseModel> {
        // The bare amount is wrapped in a body model, so chargeWallet(token, 5000) sends
        // WalletChargeBodyModel(5000).
        return retrofitWallet.chargeWallet(token, WalletChargeBodyModel(amount))
    }

    override suspend fun chargeWalletForPurchase(
        token: String,
        buyModel: IncreaseWalletForBuyBodyModel
    ): ApiModel<WalletChargeResponseModel> {
        // A charge for a purchase goes through the client's createWalletInvoice method, with the
        // buy model as the body.
        return retrofitWallet.createWalletInvoice(token, buyModel)
    }
}
