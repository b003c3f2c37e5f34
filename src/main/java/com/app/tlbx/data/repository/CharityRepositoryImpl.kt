/*
 * Wraps the charity endpoints as cold flows, so nothing runs until a caller collects one. Each
 * flow emits Loading first, then a single Success carrying the response's data field, or a single
 * error state built by throwableHandler. Three of the four operations read the access token from
 * the session store and send it as a bearer header. getCharityDetail is the exception and calls
 * the remote source without any token.
 */
package com.app.tlbx.data.repository

import app.data.source.CharityRemote
import app.data.source.SessionStore
import app.repository.CharityRepository
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.payment.CharityDetailModel
import com.app.tlbx.domain.model.payment.CharityInvoiceRequestModel
import com.app.tlbx.domain.model.payment.PayCharityFromWalletBodyModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import app.resource.Resource
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import app.mapping.ThrowableHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CharityRepositoryImpl(
    private val prefAuthenticationDataSource: SessionStore,
    private val remoteCharityDataSource: CharityRemote,
    private val throwableHandler: ThrowableHandler
) : CharityRepository {

    override fun increaseCharityWallet(buyModel: IncreaseWalletForBuyBodyModel): Flow<Resource<WalletChargeResponseModel?>> = flow {
        emit(Resource.Loading)
        try {
            // A null token becomes an empty string, so one isEmpty check rejects both cases. The
            // TokenNotExistException thrown here is caught below and reaches the collector as an
            // error state, not as a thrown exception.
            val token = prefAuthenticationDataSource.getAccessToken() ?: ""
            if (token.isEmpty()) throw TokenNotExistException()
            // The header is the token with a "Bearer " prefix, so a stored token abc is sent as
            // "Bearer abc".
            val response = remoteCharityDataSource.increaseWalletForCharity("Bearer $token", buyModel)
            emit(Resource.Success(response.data))
        } catch (ex: Exception) {
            // Every Exception is routed through throwableHandler, including the missing-token case
            // and remote failures. A collector therefore always sees Loading followed by exactly
            // one terminal emission.
            emit(throwableHandler.toErrorState(ex))
        }
    }

    override fun createCharityInvoice(charityInvoiceRequestModel: CharityInvoiceRequestModel): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.CharityInvoiceDetailModel>?>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken() ?: ""
            if (token.isEmpty()) throw TokenNotExistException()
            val response = remoteCharityDataSource.createCharityInvoice("Bearer $token", charityInvoiceRequestModel)
            emit(Resource.Success(response.data))
        } catch (ex: Exception) {
            emit(throwableHandler.toErrorState(ex))
        }
    }

    override fun getCharityDetail(id: String): Flow<Resource<CharityDetailModel?>> = flow {
        emit(Resource.Loading)
        try {
            // This is a public lookup by id. It sends no authorization header and never reads the
            // session store.
            val response = remoteCharityDataSource.getCharityDetail(id)
            emit(Resource.Success(response.data))
        } catch (ex: Exception) {
            emit(throwableHandler.toErrorState(ex))
        }
    }

    override fun payCharityFromWallet(charityBodyModel: PayCharityFromWalletBodyModel): Flow<Resource<TransactionResponseModel?>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken() ?: ""
            if (token.isEmpty()) throw TokenNotExistException()
            val response = remoteCharityDataSource.payCharityFromWallet("Bearer $token", charityBodyModel)
            emit(Resource.Success(response.data))
        } catch (ex: Exception) {
            emit(throwableHandler.toErrorState(ex))
        }
    }
}
