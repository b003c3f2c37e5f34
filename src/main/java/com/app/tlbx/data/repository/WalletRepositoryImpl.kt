/*
 * Wraps the wallet endpoints as flows of Resource, each run through signedInCall with the session
 * and the throwable handler, which hands every call a bearer string. Four methods go through
 * envelope, which wraps the remote's ApiModel as the data of a second ApiModel with null beside
 * it. Their Success therefore carries the remote's envelope whole, as their return types show. The
 * invoice and buy-charge methods pass the remote call to signedInCall directly, and their flows
 * carry the bare model.
 */
package com.app.tlbx.data.repository

import app.data.source.SessionStore
import app.data.source.TransactionRemote
import app.data.source.WalletRemote
import app.mapping.ThrowableHandler
import app.repository.WalletRepository
import app.resource.Resource
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.WalletBalanceModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.payment.wallet.WalletInvoiceBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletTransferBodyModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The signed-in user's wallet: balances,
 * charging it through the gateway, the transfer invoice, and one transaction of the wallet.
 */
class WalletRepositoryImpl(
    private val walletRemote: WalletRemote,
    private val transactionRemote: TransactionRemote,
    private val throwableHandler: ThrowableHandler,
    private val session: SessionStore,
) : WalletRepository {

    /** The whole envelope comes back, as the callers read it (data?.data). */
    private fun <T> envelope(call: suspend (String) -> ApiModel<T>): Flow<Resource<ApiModel<T>>> =
        signedInCall(session, throwableHandler) { bearer -> ApiModel(call(bearer), null) }

    /**
     * Lists the balances of every wallet in one call; the list inside the envelope may be null.
     */
    override fun getWalletBalances(): Flow<Resource<ApiModel<List<WalletBalanceModel>?>?>> =
        envelope { walletRemote.getWallets(it) }

    /**
     * The transaction remote takes the id as text, so for example 42L is sent as "42".
     */
    override fun getWalletTransaction(transactionId: Long): Flow<Resource<ApiModel<TransactionResponseModel?>?>> =
        envelope { transactionRemote.getTransaction(it, transactionId.toString()) }

    /**
     * Takes a plain amount, unlike increaseWallet, which sends a whole purchase body and returns
     * the charge response without its envelope.
     */
    override fun chargeWallet(amount: Long): Flow<Resource<ApiModel<WalletChargeResponseModel?>?>> =
        envelope { walletRemote.chargeWalletAmount(it, amount) }

    /**
     * Returns the invoice model directly, not inside an ApiModel.
     */
    override fun createWalletTransferInvoice(walletTransferInvoiceRequestModel: WalletInvoiceBodyModel):
            Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.CharityInvoiceDetailModel>>> =
        signedInCall(session, throwableHandler) { walletRemote.createWalletInvoice(it, walletTransferInvoiceRequestModel) }

    override fun increaseWallet(buyModel: IncreaseWalletForBuyBodyModel): Flow<Resource<WalletChargeResponseModel?>> =
        signedInCall(session, throwableHandler) { walletRemote.chargeWallet(it, buyModel) }

    /**
     * Puts the id into a WalletTransferBodyModel, so it is sent as a request body rather than as
     * text.
     */
    override fun transferWallet(transactionId: Long): Flow<Resource<ApiModel<TransactionResponseModel?>?>> =
        envelope { walletRemote.transferWallet(it, WalletTransferBodyModel(transactionId)) }
}
