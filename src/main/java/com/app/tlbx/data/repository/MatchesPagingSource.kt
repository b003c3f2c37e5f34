/*
 * Loads one league's matches for a date range page by page, with pages numbered from 1, a fixed
 * size of 20 and forward-only paging.
 */
package com.app.tlbx.data.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.tlbx.domain.model.prediction.MatchDateRange
import com.app.tlbx.domain.model.prediction.MatchModel
import app.data.source.PredictionRemoteDataSource
import app.mapping.ThrowableHandler

class MatchesPagingSource(
    private val leagueId: Int,
    private val dateRange: MatchDateRange,
    private val remotePredictionDataSource: PredictionRemoteDataSource,
    private val throwableHandler: ThrowableHandler
) : PagingSource<Int, MatchModel>() {

    private companion object {
        private const val PAGE_SIZE = 20
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MatchModel> {
        return try {
            val page = params.key ?: 1
            val response = remotePredictionDataSource.getMatches(
                leagueId, page, PAGE_SIZE, dateRange
            )
            val matches = response?.matches ?: emptyList()
            val totalNumber = response?.totalNumber ?: 0
            // Paging continues while loaded items trail the total: page 2 with a total of 45 gives
            // 40 < 45, so the next key is 3; page 3 gives 60, so paging stops. A null response
            // counts as a total of 0.
            val nextKey = if (page * PAGE_SIZE < totalNumber) page + 1 else null

            LoadResult.Page(
                data = matches,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            throwableHandler.toErrorState(e)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, MatchModel>): Int? {
        // prevKey is always null here, so this falls back to nextKey minus 1, which is the
        // anchored page's own key; on the last page it yields null.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
