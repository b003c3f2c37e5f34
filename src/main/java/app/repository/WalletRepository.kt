package app.repository

import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.WalletBalanceModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.payment.wallet.WalletInvoiceBodyModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import resource.Resource
import ss.a_2

/**
 * Wallet balances, transactions, charging and transfer invoices.
 */
interface WalletRepository {
    /**
     * Both the wrapper and the balance list may be null.
     */
    fun getWalletBalances(): a_2<Resource<ApiModel<List<WalletBalanceModel>?>?>>
    fun getWalletTransaction(transactionId: Long): a_2<Resource<ApiModel<TransactionResponseModel?>?>>
    /**
     * Amount is a Long, so large values do not overflow Int.
     */
    fun chargeWallet(amount: Long): a_2<Resource<ApiModel<WalletChargeResponseModel?>?>>
    /**
     * The transfer invoice is typed with the charity detail model.
     */
    fun createWalletTransferInvoice(walletTransferInvoiceRequestModel: WalletInvoiceBodyModel):
            a_2<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.CharityInvoiceDetailModel>>>

    /**
     * A successful Resource may carry a null response.
     */
    fun increaseWallet(buyModel: IncreaseWalletForBuyBodyModel): a_2<Resource<WalletChargeResponseModel?>>
}
