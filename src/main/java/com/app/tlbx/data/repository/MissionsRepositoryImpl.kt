/*
 * Reads the club's missions from the backend and wraps each request in a flow of Resource states.
 * bearer() picks the user's or the guest endpoint for each request. The paging source makes the
 * same choice, reading the token again for every page. Starting a mission and claiming its reward
 * go through signedInCall, which needs a token. wrapped() adapts their envelopes so that
 * signedInCall's Success carries the whole ApiModel.
 */
package com.app.tlbx.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.source.MissionApi
import app.data.source.SessionStore
import app.mapping.ThrowableHandler
import app.repository.MissionRepository
import app.resource.Resource
import com.app.tlbx.domain.model.club.missions.MissionModel
import com.app.tlbx.domain.model.club.missions.MissionResponseModel
import com.app.tlbx.domain.model.club.missions.StartMissionModel
import com.app.tlbx.domain.model.remote.ApiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The club's missions: the list and a
 * mission as the signed-in user sees them (with their progress), else as a guest; starting one
 * (getMissionDetail, as MissionDetailsViewModel's start calls it) and claiming its reward need the
 * sign-in. The reward is claimed through the Retrofit MissionApi, which the remote source lacks.
 */
class MissionsRepositoryImpl(
    private val remote: MissionApi,
    private val api: app.api2.MissionApi,
    private val session: SessionStore,
    private val throwableHandler: ThrowableHandler,
) : MissionRepository {

    /**
     * Null when the session holds no token or an empty one, so callers fall through to the guest
     * or public endpoint with the elvis operator.
     */
    private fun bearer(): String? = session.getAccessToken()?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }

    override suspend fun getMissions(): Flow<Resource<ApiModel<MissionResponseModel?>?>> = call {
        // Fetches only page 1, with PAGE (20) items; the paged list goes through getMissionPages
        // instead.
        bearer()?.let { remote.getMissions(it, 1, PAGE) } ?: remote.getGuestMissions(1, PAGE)
    }

    override suspend fun getMissionProgress(missionId: Int): Flow<Resource<ApiModel<MissionModel?>?>> = call {
        bearer()?.let { remote.getMissionDetail(it, missionId) } ?: remote.getPublicMissionDetail(missionId)
    }

    /**
     * After wrapped(), a reply with an error and no data reaches signedInCall as null data and
     * becomes Error.Message. For example, ApiModel(null, e) gives Error.Message(e.message), while
     * ApiModel(null, null) stays a Success holding that envelope.
     */
    override suspend fun getMissionDetail(missionId: Int): Flow<Resource<ApiModel<MissionModel?>?>> =
        signedInCall(session, throwableHandler) { remote.startMissionWithDetail(it, StartMissionModel(missionId = missionId)).wrapped() }

    override suspend fun claimMissionReward(missionId: Int): Flow<Resource<ApiModel<Any?>?>> =
        signedInCall(session, throwableHandler) { api.claimMissionReward(it, StartMissionModel(missionId = missionId)).wrapped() }

    override fun getMissionPages(pagingConfig: PagingConfig): Flow<PagingData<MissionModel>> =
        Pager(pagingConfig) { Pages() }.flow

    /** The envelope itself is the data the callers read; an error without data stays an error. */
    private fun <T> ApiModel<T>.wrapped(): ApiModel<ApiModel<T>> = ApiModel(if (data != null || error == null) this else null, error)

    /**
     * Emits Loading first. Then it emits Success with the whole envelope only when its data is
     * non-null, else Error.Message with the envelope's error text, which is null when there is no
     * error. Thrown exceptions are mapped by throwableHandler.
     */
    private fun <T> call(request: suspend () -> ApiModel<T>): Flow<Resource<ApiModel<T?>?>> = flow {
        emit(Resource.Loading)
        try {
            val response = request()
            emit(if (response.data != null) Resource.Success(response) else Resource.Error.Message(response.error?.message))
        } catch (ex: Exception) {
            emit(throwableHandler.toErrorState(ex))
        }
    }

    private inner class Pages : PagingSource<Int, MissionModel>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MissionModel> = try {
            // Pages are counted from 1, and a null key means the first load. For page 3, prevKey
            // is 2, and nextKey is 4 only when the reply names a next page.
            val page = params.key ?: 1
            val data = (bearer()?.let { remote.getMissions(it, page, params.loadSize) } ?: remote.getGuestMissions(page, params.loadSize)).data
            LoadResult.Page(data?.missions.orEmpty(), if (page > 1) page - 1 else null, if (data?.next != null) page + 1 else null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        /**
         * With no refresh key, a refresh starts again from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, MissionModel>): Int? = null
    }

    private companion object {
        const val PAGE = 20
    }
}
