/*
 * Fetches fine details for a request model as a cold flow. It reads the stored access token from
 * the session store, calls the remote data source with a bearer header, and reports the outcome as
 * Loading followed by either Success or an error state built by the throwable handler.
 */
package com.app.tlbx.data.repository

import com.app.tlbx.domain.model.payment.fine.FineDetailResponseModel
import app.data.source.SessionStore
import app.data.source.RemoteFineDataSource
import app.mapping.ThrowableHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.app.tlbx.domain.model.payment.fine.FineDetailRequestModel
import app.repository.FineRepository
import app.resource.Resource

class FineRepositoryImpl(
    private val remoteFineDataSource: RemoteFineDataSource,
    private val prefAuthenticationDataSource: SessionStore,
    private val throwableHandler: ThrowableHandler
) : FineRepository {

    override fun getFineDetails(barcode: FineDetailRequestModel): Flow<Resource<FineDetailResponseModel?>> =
        flow {
            // Loading is emitted before the token lookup, so collectors see it first even when the
            // request later fails.
            emit(Resource.Loading)
            try {
                val token = prefAuthenticationDataSource.getAccessToken()
                // Without a stored token no request is made and the result carries no data
                val response = if (token != null)
                    remoteFineDataSource.getFineDetails("Bearer $token", barcode)
                else
                    null
                // Success wraps only the response's data field, so it holds null both without a
                // token and when the response carries no data.
                emit(Resource.Success(response?.data))
            } catch (throwable: Exception) {
                // An Exception from the token read or the remote call becomes one error emission,
                // and the flow then completes.
                emit(throwableHandler.toErrorState(throwable))
            }
        }

}
