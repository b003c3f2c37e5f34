/*
 * Wraps a remote vehicle-inquiry service: a paged inquiry list, plus single calls to delete, edit,
 * reload, create, pay for and invoice an inquiry. Each call reads the access token from the
 * session store when it runs and sends it as a "Bearer" header. The list goes through Paging's
 * Pager, which builds a new inner paging source for each generation. Every other method returns a
 * cold flow that emits Loading, then either Success wrapping the response's data or the state
 * ThrowableHandler builds from the caught exception. No state is shared between calls beyond the
 * three constructor dependencies.
 */
package com.app.tlbx.data.repository

import app.data.source.SessionStore
import app.data.source.RemoteVehicleDataSource
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.mapping.ThrowableHandler
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.freewayinquiry.FreewayTollData
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryEditBodyModel
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryRequestBody
import com.app.tlbx.domain.model.freewayinquiry.VehicleInvoiceBodyModel
import com.app.tlbx.domain.model.freewayinquiry.VehiclePayBodyModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.repository.VehicleRepository
import app.resource.Resource

class VehicleInquiryRepositoryImpl(
    private val remoteVehicleDataSource: RemoteVehicleDataSource,
    private val prefAuthenticationDataSource: SessionStore,
    private val throwableHandler: ThrowableHandler,
) : VehicleRepository {

    /**
     * It is inner so that load can use the outer session store and ThrowableHandler. Its own
     * remoteVehicleDataSource parameter shadows the outer property.
     */
    inner class InquiryPagingSource(
        private val remoteVehicleDataSource: RemoteVehicleDataSource,
        private val type: String,
    ) : PagingSource<Int, VehicleInquiryModel>() {
        override fun getRefreshKey(state: PagingState<Int, VehicleInquiryModel>): Int? {
            // The keys are 1-based page numbers, not item positions, and pages are only ever
            // appended forward: a refresh starts again from the first page.
            return null
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VehicleInquiryModel> {
            return try {
                // A key of -1 marks that there are no more pages
                if (params.key == -1) {
                    // A null nextKey here tells Paging that appending is finished, so the -1
                    // sentinel costs one extra load that returns nothing.
                    return LoadResult.Page(
                        data = mutableListOf<VehicleInquiryModel>(),
                        prevKey = null,
                        nextKey = null,
                    )
                }
                // The first load has no key, so it starts at page 1.
                val page = params.key ?: 1
                // A null token throws here and is caught below, so the list shows a load error
                // rather than crashing.
                val token = prefAuthenticationDataSource.getAccessToken() ?: throw TokenNotExistException()
                val authToken = "Bearer $token"
                // The request always asks for 20 items and ignores params.loadSize. Paging's
                // default initial load size is three times the page size, so the first load still
                // returns only one server page.
                val response = remoteVehicleDataSource.fetchInquiries(
                    type = type,
                    token = authToken,
                    pageSize = 20,
                    pageNumber = page
                )
                val data = response.data
                val items = data?.results
                // For example, page 3 with a non-empty next link gives key 4. A null or empty next
                // gives -1, which the guard at the top of load turns into a final empty page.
                val nextPageKey =
                    if (!data?.next.isNullOrEmpty()) page + 1 else -1

                // Null results become an empty page, but paging continues if next was present.
                LoadResult.Page(
                    data = items ?: mutableListOf(),
                    prevKey = null,
                    nextKey = nextPageKey
                )
            } catch (e: Exception) {
                throwableHandler.toErrorState(e)
                // Wrapping the exception lets Paging expose it through its load state; a retry
                // calls load again with the same key.
                LoadResult.Error(e)
            }
        }

    }

    /**
     * Each time the list is invalidated or refreshed, the factory builds a fresh source with the
     * same type.
     */
    override fun getInquiries(type: String): Flow<PagingData<VehicleInquiryModel>> {
        val pager = Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                InquiryPagingSource(remoteVehicleDataSource, type)
            }
        ).flow
        return pager
    }

    /**
     * Success carries true rather than any response body, so collectors learn only that the call
     * did not throw.
     */
    override fun deleteInquiry(id: String): Flow<Resource<Any>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            val authToken = "Bearer $token"
            // The header string is built before this check, but it is only sent after a non-null,
            // non-empty token passes.
            if (token.isNullOrEmpty())
                throw TokenNotExistException()

            remoteVehicleDataSource.deleteInquiry(id, authToken)
            emit(Resource.Success(true))
        } catch (e: Exception) {
            // Errors, a missing token included, are emitted as a value, so the flow completes
            // normally instead of throwing to its collector.
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun editInquiry(id: String, body: VehicleInquiryEditBodyModel): Flow<Resource<Any?>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            val authToken = "Bearer $token"
            if (token.isNullOrEmpty())
                throw TokenNotExistException()

            // The response's data may be null and is emitted as Success(null).
            val response = remoteVehicleDataSource.editInquiry(id, body, authToken)
            emit(Resource.Success(response.data))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun getVehicleInquiry(id: String): Flow<Resource<FreewayTollData?>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            val authToken = "Bearer $token"
            if (token.isNullOrEmpty())
                throw TokenNotExistException()

            // This single-inquiry fetch calls the data source's retryInquiry endpoint.
            val model = remoteVehicleDataSource.retryInquiry(id, authToken)
            emit(Resource.Success(model.data))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))

        }
    }

    override fun createInquiry(body: VehicleInquiryRequestBody): Flow<Resource<FreewayTollData?>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            val authToken = "Bearer $token"
            if (token.isNullOrEmpty())
                throw TokenNotExistException()

            // Creation returns the same toll data type as the fetch above.
            val model = remoteVehicleDataSource.createInquiry(body, authToken)
            emit(Resource.Success(model.data))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))

        }
    }

    override fun payVehicleFromWallet(body: VehiclePayBodyModel): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.VehicleInvoiceDetailModel>?>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            val authToken = "Bearer $token"
            if (token.isNullOrEmpty())
                throw TokenNotExistException()

            // The payment result's data is emitted even when null, so collectors must handle
            // Success with no invoice.
            val model = remoteVehicleDataSource.payInquiry(body, authToken)
            emit(Resource.Success(model.data))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))

        }
    }

    override fun getVehicleInvoice(body: VehicleInvoiceBodyModel): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.VehicleInvoiceDetailModel>?>> = flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            val authToken = "Bearer $token"
            if (token.isNullOrEmpty())
                throw TokenNotExistException()

            // Fetching the invoice uses the same token check and error mapping as the wallet
            // payment above.
            val model = remoteVehicleDataSource.fetchInvoice(body, authToken)
            emit(Resource.Success(model.data))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))

        }
    }


}
