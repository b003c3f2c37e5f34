/*
 * Declares wallet operations: balances, a transaction by id, charging by amount, transfer invoice
 * creation, wallet top-up and paying a transfer. They are returned as flows, most of them wrapping
 * ApiModel with nullable layers.
 */
package app.repository

import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.WalletBalanceModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.payment.wallet.WalletInvoiceBodyModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface WalletRepository {
    fun getWalletBalances(): Flow<Resource<ApiModel<List<WalletBalanceModel>?>?>>
    fun getWalletTransaction(transactionId: Long): Flow<Resource<ApiModel<TransactionResponseModel?>?>>
    /**
     * amount is a Long, as are the transaction ids, and the charge result comes wrapped in
     * ApiModel, unlike increaseWallet below.
     */
    fun chargeWallet(amount: Long): Flow<Resource<ApiModel<WalletChargeResponseModel?>?>>
    /**
     * The transfer invoice reuses the CharityInvoiceDetailModel case of the invoice detail model.
     */
    fun createWalletTransferInvoice(walletTransferInvoiceRequestModel: WalletInvoiceBodyModel):
            Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.CharityInvoiceDetailModel>>>

    fun increaseWallet(buyModel: IncreaseWalletForBuyBodyModel): Flow<Resource<WalletChargeResponseModel?>>

    /** Pays a transfer invoice from the wallet (the money transfer's pay step). */
    fun transferWallet(transactionId: Long): Flow<Resource<ApiModel<TransactionResponseModel?>?>>
}
