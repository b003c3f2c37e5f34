/*
 * Carries charity payment calls to the charity API: a wallet top-up invoice, a payment from the
 * wallet, a direct charity invoice and a charity's details. Every call except the detail lookup
 * sends the caller's token. Results come back as the API's ApiModel, unchanged.
 */
package app.data.remote

import app.api2.CharityApi
import app.data.source.CharityRemote
import com.app.tlbx.domain.model.payment.CharityDetailModel
import com.app.tlbx.domain.model.payment.CharityInvoiceRequestModel
import com.app.tlbx.domain.model.payment.PayCharityFromWalletBodyModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel

class CharityRemoteDataSourceImpl(
    private val retrofitCharityInterface: CharityApi
) : CharityRemote {

    /**
     * Creates a wallet top-up invoice for a charity purchase. The result is a wallet charge
     * response, not a transaction.
     */
    override suspend fun increaseWalletForCharity(
        token: String,
        buyModel: IncreaseWalletForBuyBodyModel
    ): ApiModel<WalletChargeResponseModel> =
        retrofitCharityInterface.createWalletInvoice(token, buyModel)

    /**
     * Pays the charity from the wallet through the API's payCharity and returns the resulting
     * transaction.
     */
    override suspend fun payCharityFromWallet(
        token: String,
        charityBodyModel: PayCharityFromWalletBodyModel
    ): ApiModel<TransactionResponseModel> {
        return retrofitCharityInterface.payCharity(token, charityBodyModel)
    }

    /**
     * The returned invoice is typed to the charity detail variant of PaymentInvoiceModel.
     */
    override suspend fun createCharityInvoice(
        token: String,
        charityInvoiceRequestModel: CharityInvoiceRequestModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.CharityInvoiceDetailModel>> {
        return retrofitCharityInterface.createCharityInvoice(token, charityInvoiceRequestModel)
    }

    /**
     * The id is a String here, unlike the Long ids used by the other sources, and no token is
     * sent.
     */
    override suspend fun getCharityDetail(id: String): ApiModel<CharityDetailModel> {
        return retrofitCharityInterface.getCharity(id)
    }


}
