/*
 * Exposes exchange rates in two ways: a one-shot flow that emits Loading, then Success or a
 * handler-built error, and a Paging pager whose source requests numbered pages from the remote.
 * Page keys start at 1, and -1 marks that the reported total has been reached, so a load with that
 * key returns an empty page with no next key.
 */
package com.app.tlbx.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.source.ExchangeRateRemote
import app.mapping.ThrowableHandler
import app.repository.ExchangeRateRepository
import app.resource.Resource
import com.app.tlbx.domain.model.exchangerate.ExchangeRateModel
import com.app.tlbx.domain.model.remote.ApiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExchangeRateRepositoryImpl(
    private val remoteExchangeRateDataSource: ExchangeRateRemote,
    private val throwableHandler: ThrowableHandler
) : ExchangeRateRepository {
    override fun getExchangeRates(): Flow<Resource<ApiModel<List<ExchangeRateModel>>>> = flow {
        emit(Resource.Loading)
        try {
            emit(Resource.Success(remoteExchangeRateDataSource.getExchangeRateList()))
        } catch (cause: Exception) {
            emit(throwableHandler.toErrorState(cause))
        }
    }

    /**
     * The factory builds a new source each time the pager asks for one, because a PagingSource
     * cannot be reused once it is invalidated.
     */
    override fun getExchangeRatesPaged(pagingConfig: PagingConfig): Flow<PagingData<ExchangeRateModel>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                ExchangeRatePagingSource(
                    remoteExchangeRateDataSource = remoteExchangeRateDataSource,
                    pagingConfig = pagingConfig
                )
            }
        ).flow
    }

    /**
     * Inner so that load can reach the outer throwableHandler.
     */
    inner class ExchangeRatePagingSource(
        private val remoteExchangeRateDataSource: ExchangeRateRemote,
        private val pagingConfig: PagingConfig
    ) : PagingSource<Int, ExchangeRateModel>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ExchangeRateModel> {
            return try {
                // A null key, as on the first load, starts at page 1.
                val currentPage = params.key ?: 1
                val pageSize = pagingConfig.pageSize

                // A key of -1 means the last page has already been loaded
                if (params.key == -1) {
                    return LoadResult.Page(
                        data = mutableListOf(),
                        prevKey = null,
                        nextKey = null
                    )
                }

                val response = remoteExchangeRateDataSource.getExchangeRatePage(
                    page = currentPage,
                    pageSize = pageSize
                )

                val responseContent = response.data
                // Missing data or items gives an empty page instead of an error.
                val exchangeRates = responseContent?.items ?: mutableListOf()

                val totalCount = responseContent?.total?.toInt()

                // With pageSize 20 and total 45, page 3 gives 60 >= 45, so nextKey is -1, while
                // page 2 gives 40, so nextKey is 3. If total is missing, the key keeps advancing.
                val nextKey = if (
                    totalCount != null && currentPage * pageSize >= totalCount
                ) {
                    -1
                } else {
                    currentPage + 1
                }

                LoadResult.Page(
                    data = exchangeRates,
                    prevKey = null,
                    nextKey = nextKey
                )
            } catch (cause: Exception) {
                throwableHandler.toErrorState(cause)
                // Paging gets the original exception and shows it as a load error.
                LoadResult.Error(cause)
            }
        }

        /**
         * Takes the page nearest the anchor and works out its own key as nextKey minus 1, so
         * nextKey 4 gives 3. A -1 nextKey yields null, which restarts the refresh from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, ExchangeRateModel>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.nextKey
                    ?.takeIf { it != -1 }
                    ?.minus(1)
            }
        }
    }
}
