/*
 * Builds the signed-in user's transaction flows. The full history is a Pager over HistoryPages,
 * and the violation list is that same history filtered by type. One transaction and a page of
 * diamond history go through signedInCall, with the session and the error handler. Each paging
 * load reads the token again and turns any exception into LoadResult.Error, so a missing session
 * shows up as a paging error in the list.
 */
package com.app.tlbx.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.filter
import kotlinx.coroutines.flow.map
import app.data.source.SessionStore
import app.data.source.TransactionRemote
import app.mapping.ThrowableHandler
import app.repository.TransactionHistoryRepository
import app.resource.Resource
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionHistoryDiamondModel
import com.app.tlbx.domain.model.transaction.TransactionHistoryModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's transactions: pages of the
 * history (page numbers from 1, as the backend counts them), and one transaction by its number.
 */
class TransactionHistoryRepositoryImpl(
    private val remote: TransactionRemote,
    private val session: SessionStore,
    private val throwableHandler: ThrowableHandler,
) : TransactionHistoryRepository {

    /**
     * The Pager builds a new HistoryPages whenever it needs a source. It passes the config's page
     * size, so each request asks the backend for pages of that same size.
     */
    override fun getTransactionPages(pagingConfig: PagingConfig): Flow<PagingData<TransactionHistoryModel>> =
        Pager(pagingConfig) { HistoryPages(pagingConfig.pageSize) }.flow

    /**
     * Filtering happens after loading, so a loaded page can hold fewer than 20 items, or none,
     * while paging carries on. An item with a null type or type model is dropped.
     */
    override fun getTransactions(vehicleId: String): Flow<PagingData<TransactionHistoryModel>> =
        getTransactionPages(PagingConfig(20)).map { page ->
            page.filter { it.transactionTypeModel?.type?.startsWith("violation") == true }
        }

    override fun getTransactionByTrace(traceNumber: String): Flow<Resource<TransactionResponseModel>> =
        signedInCall(session, throwableHandler) { remote.getTransaction(it, traceNumber) }

    override fun getTransactionHistoryDiamond(page: Int): Flow<Resource<Pair<Boolean, List<TransactionHistoryDiamondModel>?>>> =
        signedInCall(session, throwableHandler) { bearer ->
            val response = remote.getDiamondTransactionHistory(bearer, page)
            // The pair's first part is whether the server names a next page, and the second is the
            // page's list. For example, a set next with 10 items gives (true, list). Without data
            // the pair is null, and the response's error is passed on.
            ApiModel(response.data?.let { (it.next != null) to it.historyList }, response.error)
        }

    /** Pages of one size throughout, so page n is always the same slice of the history. */
    private inner class HistoryPages(private val pageSize: Int) : PagingSource<Int, TransactionHistoryModel>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionHistoryModel> = try {
            // A missing token and an empty token both end in TokenNotExistException, which the
            // catch below turns into a load error.
            val token = session.getAccessToken().orEmpty()
            if (token.isEmpty()) throw TokenNotExistException()
            val page = params.key ?: 1
            val response = remote.getTransactionHistory("Bearer $token", page, pageSize).data
            // The previous key is page − 1 except on page 1. The next key exists only while the
            // server names a next page. For example, page 3 with a next link gives prev 2 and next
            // 4.
            LoadResult.Page(response?.historyList.orEmpty(), if (page > 1) page - 1 else null, if (response?.next != null) page + 1 else null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        /**
         * With no refresh key, params.key is null on refresh, so loading restarts from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, TransactionHistoryModel>): Int? = null
    }
}
