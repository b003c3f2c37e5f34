/*
 * Builds each mobile top-up call as a cold Flow of Resource that starts only when collected. The
 * operator list is read without a session: it emits Loading, then Success with the operators or an
 * Error.Message, and turns a thrown exception into ThrowableHandler's error state. Every other
 * call is handed to signedInCall with the session and ThrowableHandler, and its block passes the
 * value it receives straight to the remote source as that request's first argument.
 */
package com.app.tlbx.data.repository

import app.data.source.ChargeRemote
import app.data.source.SessionStore
import app.mapping.ThrowableHandler
import app.repository.PaymentChargeRepository
import app.resource.Resource
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.PaymentOperatorModel
import com.app.tlbx.domain.model.payment.charge.BuyFromWalletBodyModel
import com.app.tlbx.domain.model.payment.charge.ChargeDiscountBodyModel
import com.app.tlbx.domain.model.payment.charge.ChargeDiscountResponseModel
import com.app.tlbx.domain.model.payment.charge.ChargeInquiryModel
import com.app.tlbx.domain.model.payment.charge.ChargeInvoiceRequestModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Mobile top-up: the operators and the
 * amounts each offers, the invoice, its coupons, and paying it from the wallet.
 */
class ChargeRepositoryImpl(
    private val remote: ChargeRemote,
    private val session: SessionStore,
    private val throwableHandler: ThrowableHandler,
) : PaymentChargeRepository {

    override fun createChargeInvoice(chargeInvoiceRequestModel: ChargeInvoiceRequestModel):
            Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>>> =
        signedInCall(session, throwableHandler) { remote.createChargeInvoice(it, chargeInvoiceRequestModel) }

    /**
     * The remote reply nests the list inside its data, so a new ApiModel is built that carries
     * only the inquiry list and the original error; when data is null the list is null and the
     * error is kept.
     */
    override fun getChargeInquiries(): Flow<Resource<List<ChargeInquiryModel>>> =
        signedInCall(session, throwableHandler) { bearer ->
            remote.getChargeInquiry(bearer).let { ApiModel(it.data?.chargeInquiryModels, it.error) }
        }

    override fun getChargeDiscounts(chargeModel: ChargeDiscountBodyModel): Flow<Resource<List<ChargeDiscountResponseModel>>> =
        signedInCall(session, throwableHandler) { remote.verifyChargeDiscount(it, chargeModel) }

    /** The operators are public: no sign-in is needed to list them. */
    override fun getPaymentOperators(): Flow<Resource<List<PaymentOperatorModel>>> = flow {
        // Loading goes out before the network call, so a collector can show progress while it
        // waits.
        emit(Resource.Loading)
        try {
            val response = remote.getChargeOptions()
            // Null data becomes Error.Message with the reply's error message, which is itself null
            // when the reply has no error either.
            emit(response.data?.let { Resource.Success(it.charge.operators) } ?: Resource.Error.Message(response.error?.message))
        } catch (ex: Exception) {
            emit(throwableHandler.toErrorState(ex))
        }
    }

    override fun increaseWallet(buyModel: IncreaseWalletForBuyBodyModel): Flow<Resource<WalletChargeResponseModel?>> =
        signedInCall(session, throwableHandler) { remote.chargeWallet(it, buyModel) }

    override fun buyFromWallet(chargeModel: BuyFromWalletBodyModel): Flow<Resource<TransactionResponseModel>> =
        signedInCall(session, throwableHandler) { remote.buyFromWallet(it, chargeModel) }
}
