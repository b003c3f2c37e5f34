package com.app.tlbx.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.mapping.ThrowableHandler
import app.pointhistory.PointHistoryApi
import app.prefs.AppPreferences
import app.repository.PointHistoryRepository
import app.resource.Resource
import com.app.tlbx.domain.model.pointhistory.PointHistoryModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The user's loyalty points. The component builds it from the auth and point preferences, the
 * remote point source and a dispatcher. The balance is the one kept in the
 * preferences (-1 = none saved yet, shown as no balance); refreshPointBalance fetches it for the
 * signed-in user and keeps it; the history is paged from the backend, pages counted from 1. Both
 * calls carry the stored token as a bearer token, as the app's other signed-in calls do.
 */
class PointHistoryRepositoryImpl(
    private val preferences: AppPreferences,
    private val remotePointHistoryDataSource: PointHistoryApi,
    private val ioDispatcher: CoroutineDispatcher,
    private val throwableHandler: ThrowableHandler,
) : PointHistoryRepository {

    override fun getPointBalance(): Flow<Resource<Int>> = flow {
        val points = preferences.getUserPoints()
        if (points >= 0) emit(Resource.Success(points))
    }.flowOn(ioDispatcher)

    override fun refreshPointBalance(): Flow<Resource<*>> = flow<Resource<*>> {
        emit(Resource.Loading)
        val token = preferences.getAccessToken()
        if (token == null) {
            emit(Resource.Error.Unauthorized)
            return@flow
        }
        val response = remotePointHistoryDataSource.getLatestPointHistory("Bearer $token")
        val points = response.data?.totalPoint
        if (points == null) {
            emit(Resource.Error.Message(response.error?.message))
        } else {
            preferences.saveUserPoints(points)
            emit(Resource.Success(points))
        }
    }.catch { emit(throwableHandler.toErrorState(it)) }.flowOn(ioDispatcher)

    override fun getPointHistory(pagingConfig: PagingConfig): Flow<PagingData<PointHistoryModel>> =
        Pager(pagingConfig) { PointHistoryPagingSource() }.flow

    private inner class PointHistoryPagingSource : PagingSource<Int, PointHistoryModel>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PointHistoryModel> = try {
            val page = params.key ?: 1
            val response = remotePointHistoryDataSource.getPointHistoryPage("Bearer ${preferences.getAccessToken().orEmpty()}", page, params.loadSize)
            val data = response.data
            LoadResult.Page(
                data = data?.results.orEmpty(),
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (data?.next != null) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        override fun getRefreshKey(state: PagingState<Int, PointHistoryModel>): Int? = state.anchorPosition?.let {
            state.closestPageToPosition(it)?.prevKey?.plus(1) ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
        }
    }
}
