/*
 * Charity network calls: token-authorized wallet top-up for a charity, paying a charity from the
 * wallet and creating a charity invoice, plus a detail lookup by string id.
 */
package app.data.source

import com.app.tlbx.domain.model.payment.CharityDetailModel
import com.app.tlbx.domain.model.payment.CharityInvoiceRequestModel
import com.app.tlbx.domain.model.payment.PayCharityFromWalletBodyModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel

interface CharityRemote {
    /**
     * Shares IncreaseWalletForBuyBodyModel and WalletChargeResponseModel with
     * ChargeRemote.chargeWallet.
     */
    suspend fun increaseWalletForCharity(
        token: String,
        buyModel: IncreaseWalletForBuyBodyModel,
    ): ApiModel<WalletChargeResponseModel>

    suspend fun payCharityFromWallet(
        token: String,
        charityBodyModel: PayCharityFromWalletBodyModel,
    ): ApiModel<TransactionResponseModel>

    /**
     * The invoice's detail type is fixed to CharityInvoiceDetailModel.
     */
    suspend fun createCharityInvoice(
        token: String,
        charityInvoiceRequestModel: CharityInvoiceRequestModel,
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.CharityInvoiceDetailModel>>

    /**
     * Takes no token, unlike the other calls.
     */
    suspend fun getCharityDetail(id: String): ApiModel<CharityDetailModel>
}
