/*
 * Serves video catalogue, detail and watch data by wrapping remote API calls in cold flows that
 * emit Resource.Loading first, then Resource.Success or the error state built by throwableHandler.
 * Played items are written to a local media table by savePlayedMedia, and selectMovie reads them
 * back to put playback position and percent on a movie and its episodes. MediaPagingSource pages
 * catalogue browsing and uses a next key of -1 to mark the end. getTmkSettings stores fetched
 * settings in UserPreferences through the save helpers, and the getters read those preference
 * fields back.
 */
package com.app.tlbx.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.source.TmkApiService
import app.data.source.TmkMediaDao
import app.data.source.UserPreferences
import app.mapping.ThrowableHandler
import app.repository.TmkRepository
import app.resource.Resource
import com.app.tlbx.domain.model.tmk.TmkApiModel
import com.app.tlbx.domain.model.tmk.TmkCastDetailModel
import com.app.tlbx.domain.model.tmk.TmkMediaPlayedModel
import com.app.tlbx.domain.model.tmk.TmkMovieDetailModel
import com.app.tlbx.domain.model.tmk.TmkSeasonModel
import com.app.tlbx.domain.model.tmk.TmkSettingResponseDetailModel
import com.app.tlbx.domain.model.tmk.TmkWatchDetailModel
import com.app.tlbx.domain.model.tmk.WatchUpdateBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class TmkRepositoryImpl(
    private val remoteVideoDataSource: TmkApiService,
    private val cacheTmkDataSource: TmkMediaDao,
    private val throwableHandler: ThrowableHandler,
    private val prefTmkDataSource: UserPreferences
) : TmkRepository {
    /**
     * Failures go to throwableHandler, but the resulting state is dropped, so the caller never
     * sees an error.
     */
    override suspend fun savePlayedMedia(tmkMedia: TmkMediaPlayedModel) {
        try {
            cacheTmkDataSource.insertMedia(tmkMedia)
        } catch (throwable: Throwable) {
            throwableHandler.toErrorState(throwable)
        }
    }

    /**
     * The flow is cold, so nothing is requested until it is collected. Each collection emits
     * Loading, then Success or the error state. Only Exception is caught, so an Error subclass
     * still ends the flow with a throw.
     */
    override fun getCast(
        url: String,
        id: String
    ): Flow<Resource<TmkApiModel<TmkCastDetailModel>>> =
        flow {
            emit(Resource.Loading)
            try {
                emit(Resource.Success(remoteVideoDataSource.getCastDetail(url, id)))
            } catch (throwable: Exception) {
                emit(throwableHandler.toErrorState(throwable))
            }
        }

    /**
     * A null list from the table becomes an empty list, so collectors never receive null.
     */
    override fun getPlayedMedia(): Flow<List<TmkMediaPlayedModel>> =
        cacheTmkDataSource.getMediaFlow().map { it.orEmpty() }

    override fun getMovieDetail(url: String, id: String): Flow<Resource<TmkApiModel<TmkMovieDetailModel>>> =
        flow {
            emit(Resource.Loading)
            try {
                emit(Resource.Success(remoteVideoDataSource.getMovieDetail(url, id)))
            } catch (throwable: Exception) {
                emit(throwableHandler.toErrorState(throwable))
            }
        }

    /**
     * The body is sent as given, and the server's watch detail comes back wrapped in Success.
     */
    override fun updateWatch(
        url: String,
        body: WatchUpdateBody
    ): Flow<Resource<TmkApiModel<TmkWatchDetailModel>>> =
        flow {
            emit(Resource.Loading)
            try {
                emit(Resource.Success(remoteVideoDataSource.updateWatch(url, body)))
            } catch (throwable: Exception) {
                emit(throwableHandler.toErrorState(throwable))
            }
        }

    override fun getWatchDetail(
        url: String,
        id: String
    ): Flow<Resource<TmkApiModel<TmkWatchDetailModel>>> =
        flow {
            emit(Resource.Loading)
            try {
                emit(Resource.Success(remoteVideoDataSource.getWatchDetail(url, id)))
            } catch (throwable: Exception) {
                emit(throwableHandler.toErrorState(throwable))
            }
        }

    /**
     * page and query are passed through unchanged. This is a single page request with no
     * end-of-list tracking, unlike getMoviePages.
     */
    override fun searchMovies(
        url: String,
        page: Int,
        query: String
    ): Flow<Resource<TmkApiModel<List<TmkMovieDetailModel>>>> =
        flow {
            emit(Resource.Loading)
            try {
                emit(Resource.Success(remoteVideoDataSource.searchMovies(url, page, query)))
            } catch (throwable: Exception) {
                emit(throwableHandler.toErrorState(throwable))
            }
        }

    /**
     * The same item object is mutated in place and emitted once.
     */
    override fun selectMovie(item: TmkMovieDetailModel): Flow<TmkMovieDetailModel> = flow {
        // A null id is looked up as 0.
        val media = cacheTmkDataSource.getMediaById(item.id?.toLong() ?: 0)
        media?.let {
            item.position = media.position
            // percent is position divided by duration, so position 30000 with duration 120000
            // gives 0.25. A null position counts as 0. A null duration divides by 1, so percent
            // then equals the raw position.
            item.percent = (media.position?.toFloat() ?: 0F) / (media.duration ?: 1L)
        }
        // A null and an empty season list both skip the episode lookup.
        if (item.seasons == null || item.seasons?.isEmpty() == true) {
            emit(item)
        } else {
            val result = ArrayList<TmkSeasonModel>()
            item.seasons?.forEach { season ->
                val ids = season.episodes?.map { it.id?.toLong() ?: 0 } ?: emptyList()
                // All episode ids of a season are fetched in one query, with null ids mapped to 0.
                val array = cacheTmkDataSource.getMediaByIds(ids).orEmpty()
                // Each episode is checked against every stored row. On an id match, position and
                // percent are set with the same formula as the movie. Unmatched episodes keep
                // their current values.
                season.episodes = season.episodes?.map { episode ->
                    array.forEach { mediaItem ->
                        if (episode.id?.toLong() == mediaItem.id) {
                            episode.position = mediaItem.position
                            episode.percent =
                                (mediaItem.position?.toFloat() ?: 0F) / (mediaItem.duration ?: 1L)
                        }
                    }
                    episode
                }?.toMutableList()
                result.add(season)
            }
            // The rebuilt list holds the same season objects, now with mutable episode lists.
            item.seasons = result
            emit(item)
        }
    }


    /**
     * Each refresh builds a fresh MediaPagingSource for the url. The source ignores
     * params.loadSize, so the items per page follow the server.
     */
    override fun getMoviePages(url: String): Flow<PagingData<TmkMovieDetailModel>> =
        Pager(
            PagingConfig(pageSize = 10), pagingSourceFactory =
            { MediaPagingSource(remoteVideoDataSource, url) }
        ).flow


    /**
     * Loads one numbered page per call and always returns a null prevKey, so paging only runs
     * forward. A url containing "categories" is read through getCategories, which takes items from
     * the first entry only. Any other url goes to getMovies.
     */
    inner class MediaPagingSource(
        private val tmkDataSource: TmkApiService,
        private val url: String
    ) :
        PagingSource<Int, TmkMovieDetailModel>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TmkMovieDetailModel> =
            try {
                // A key of -1 marks that the last page was already loaded
                if (params.key != null && params.key == -1) {
                    LoadResult.Page(ArrayList(), null, null)
                } else {
                    // A null key marks the initial load, which starts at page 1.
                    val pageNum = params.key ?: 1

                    if (url.contains("categories")) {
                        val data = tmkDataSource.getCategories(url, pageNum).data
                        if (data != null && data.size > 0) {
                            // An empty item list in the first entry ends paging with next key -1.
                            // A null item list falls to the else branch and moves on with an empty
                            // page.
                            if (data[0].data?.items != null && data[0].data?.items?.size == 0) {
                                val array = data[0].data?.items ?: ArrayList()
                                LoadResult.Page(array, null, -1)
                            } else {

                                val array = data[0].data?.items ?: ArrayList()
                                // For example, page 3 with items sets the next key to 4.
                                LoadResult.Page(array, null, pageNum + 1)

                            }
                        } else {
                            // Here data is null or empty. An empty list ends the paging by setting
                            // nextKey to -1, while null still moves on to pageNum + 1.
                            val array = data?.firstOrNull()?.data?.items ?: ArrayList()
                            LoadResult.Page(array, null, if (data == null) pageNum + 1 else -1)
                        }
                    } else {
                        val data = tmkDataSource.getMovies(url, pageNum).data
                        // A null list keeps paging with an empty page and pageNum + 1. An empty
                        // list ends paging with -1.
                        data?.let {
                            if (it.isEmpty()) LoadResult.Page(it, null, -1) else LoadResult.Page(
                                it, null, pageNum + 1
                            )
                        } ?: LoadResult.Page(ArrayList(), null, pageNum + 1)
                    }
                }
            } catch (throwable: Exception) {
                // The handler's state is discarded. Paging receives the throwable as
                // LoadResult.Error, so a retry re-runs this load with the same key.
                throwableHandler.toErrorState(throwable)
                LoadResult.Error(throwable)
            }


        /**
         * The refresh key is the page number of the page closest to the anchor position, derived
         * from that page's previous or next key.
         */
        override fun getRefreshKey(state: PagingState<Int, TmkMovieDetailModel>): Int? =
            state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.let { page ->
                    page.prevKey?.plus(1) ?: page.nextKey?.takeIf { it > 0 }?.minus(1)
                }
            }
    }

    /**
     * The getters pair with the save helpers below. getTmkBaseUrl reads the field saveSettingKey
     * writes, getTmkSessionId reads the one saveSettingId writes, and getAuthToken reads the one
     * saveVastUrl writes.
     */
    override fun getTmkBaseUrl(): String = prefTmkDataSource.token

    override fun getTmkSessionId(): String = prefTmkDataSource.refreshToken

    override fun getTmkToken(): String = prefTmkDataSource.userId

    override fun getAuthToken(): String = prefTmkDataSource.name

    /**
     * Fetches one page of the plain movie list from the same endpoint MediaPagingSource uses for
     * urls without "categories".
     */
    override fun getMovieList(url: String, page: Int): Flow<Resource<TmkApiModel<List<TmkMovieDetailModel>>>> =
        flow {
            emit(Resource.Loading)
            try {
                emit(Resource.Success(remoteVideoDataSource.getMovies(url, page)))
            } catch (throwable: Exception) {
                emit(throwableHandler.toErrorState(throwable))
            }
        }

    /**
     * Takes a full url instead of a url and id pair.
     */
    override fun getWatchPage(url: String): Flow<Resource<TmkApiModel<TmkWatchDetailModel>>> =
        flow {
            emit(Resource.Loading)
            try {
                emit(Resource.Success(remoteVideoDataSource.getWatchDetailFromUrl(url)))
            } catch (throwable: Exception) {
                emit(throwableHandler.toErrorState(throwable))
            }
        }

    /**
     * Unwraps the first category's items. A null or empty category list emits Success(null) rather
     * than an error, so callers must treat null as no data.
     */
    override fun getMovieListPage(
        url: String,
        page: Int
    ): Flow<Resource<List<TmkMovieDetailModel>?>> =
        flow {
            emit(Resource.Loading)
            try {
                remoteVideoDataSource.getCategories(url, page).let {
                    it.data?.let { list ->
                        if (list.size > 0) {
                            emit(
                                Resource.Success(
                                    list[0]?.data?.items
                                ))
                        } else {
                            emit(Resource.Success(null))
                        }
                    } ?: emit(Resource.Success(null))

                }
            } catch (throwable: Exception) {
                emit(throwableHandler.toErrorState(throwable))
            }

        }

    /**
     * No Loading is emitted. Each non-null setting is saved before the setting object is emitted,
     * and null fields leave their stored values unchanged.
     */
    override fun getTmkSettings(): Flow<TmkSettingResponseDetailModel?> =
        flow {
            try {
                val result = remoteVideoDataSource.getSettings().data
                result?.tmkSetting?.vastUrl?.let { saveVastUrl(it) }
                result?.tmkSetting?.vastSource?.let { saveVastSource(it) }
                result?.tmkSetting?.playClientId?.let { saveSettingToken(it) }
                result?.tmkSetting?.bazaarClientId?.let { saveSettingId(it) }
                result?.tmkSetting?.playClientIdTapsell?.let { saveSettingSecret(it) }
                result?.tmkSetting?.bazaarClientIdTapsell?.let { saveSettingKey(it) }
                emit(result?.tmkSetting)
            } catch (throwable: Exception) {
                // On failure only the vast url is cleared, so getAuthToken then returns an empty
                // string. The other stored settings keep their earlier values, and collectors
                // receive null.
                saveVastUrl("")
                emit(null)
            }

        }

    /**
     * These helpers each write one fetched setting into a preference field. getTmkSettings calls
     * them.
     */
    fun saveVastUrl(vastUrl: String) {
        prefTmkDataSource.name = vastUrl
    }

    fun saveVastSource(vastSource: String) {
        prefTmkDataSource.setPhone(vastSource)
    }

    fun saveSettingId(id: String) {
        prefTmkDataSource.refreshToken = id
    }

    fun saveSettingToken(id: String) {
        prefTmkDataSource.email = id
    }

    fun saveSettingSecret(id: String) {
        prefTmkDataSource.setUserId(id)
    }

    fun saveSettingKey(id: String) {
        prefTmkDataSource.token = id
    }
}
