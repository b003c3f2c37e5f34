/*
 * Serves media lists, details, genres, search results and cast data from a remote source, and
 * localizes each fetched model with the language read from the preference source. Every non-paged
 * remote method returns a cold flow that emits Loading first and then either Success, whose value
 * may be null, or the error state built by the throwable handler. Paged media lists go through the
 * inner paging source, which uses -1 as its end-of-list key. The two position methods change the
 * model passed in, using playback entries from the cache, and emit that same instance.
 */
package com.app.tlbx.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import kotlinx.coroutines.flow.Flow

import com.app.tlbx.domain.model.ralnonor.RalnonorCastMainModel
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel
import com.app.tlbx.domain.model.ralnonor.RalnonorGenreDetailModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.domain.model.ralnonor.RalnonorPlayedModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSeriesModel

import kotlinx.coroutines.flow.flow

import repository.VideogardiRepository

import app.resource.Resource

import app.mapping.ThrowableHandler

import datasource.CacheVideogardiDataSource
import datasource.PrefLanguageDataSource
import datasource.RemoteVideogardiDataSource

class RalnonorRepositoryImpl(
    private val remoteRalnonorDataSource: RemoteVideogardiDataSource,
    private val cacheRalnonorDataSource: CacheVideogardiDataSource,
    private val prefLanguageDataSource: PrefLanguageDataSource,
    private val throwableHandler: ThrowableHandler,
) : VideogardiRepository {
    override fun getPlayedList(): Flow<List<RalnonorPlayedModel>> =
        cacheRalnonorDataSource.getPlayedList()

    /**
     * A failure is converted to an error state, but the result is dropped and nothing is rethrown,
     * so the method returns normally whether or not the save worked.
     */
    override suspend fun saveRalnonorMediaPosition(ralnonorPlayedModel: RalnonorPlayedModel) {
        try {
            cacheRalnonorDataSource.savePlayedMedia(ralnonorPlayedModel)
        } catch (throwable: Throwable) {
            throwableHandler.toErrorState(throwable)
        }
    }

    override fun getMediaPaging(url: String): Flow<PagingData<RalnonorModel>> {
        // The factory builds a fresh source on every call, and the Pager calls it again on each
        // refresh because a paging source cannot be reused once it is invalidated.
        return Pager(
            config = PagingConfig(pageSize = 15),
            pagingSourceFactory = { MediaPagingSource(remoteRalnonorDataSource, url) },
        ).flow
    }

    override fun getMediaList(url: String): Flow<Resource<List<RalnonorModel>?>> {
        // Nothing is fetched until the flow is collected, and each collection repeats the request.
        return flow {
            emit(Resource.Loading)
            try {
                // Only the first page of 15 items is requested. If the response has no data or no
                // results, Success(null) is emitted instead of an empty list.
                val movies =
                    remoteRalnonorDataSource.getMediaList(
                        url,
                        15,
                        1,
                    ).data?.results?.map { model ->
                        model.localize(prefLanguageDataSource.getLanguage())
                    }
                emit(Resource.Success(movies))
            } catch (exception: Exception) {
                emit(throwableHandler.toErrorState(exception))
            }
        }
    }

    override fun getRalnonorSeriesPosition(item: RalnonorSeriesModel): Flow<RalnonorSeriesModel> {
        return flow {
            // The incoming model is changed in place through also, so the caller's object ends up
            // with the cached positions and is the one emitted.
            val series = item.also {
                // Episodes without an id contribute 0L to the lookup list. If seasons is null it
                // stays null.
                it.seasons = it.seasons?.map { season ->
                    val episodeIds = season.episodes?.map { episode ->
                        episode.episodeId ?: 0L
                    }?.toMutableList() ?: mutableListOf()
                    // There is one cache query per season, covering all of that season's episode
                    // ids at once.
                    val p = cacheRalnonorDataSource.getPlayedByIds(episodeIds)
                    // Each episode is checked against every played entry of its season. An episode
                    // with no matching entry keeps its current position and percent.
                    season.episodes = season.episodes?.map { episode ->
                        p.forEach { played ->
                            if (played.id == episode.episodeId) {
                                episode.position = played.position
                                // Percent is position divided by duration, for example 30000 /
                                // 120000 = 0.25. A missing position counts as 0. A missing or
                                // zero duration gives a percent of 0.
                                episode.percent = played.duration?.takeIf { it > 0L }?.let {
                                    (played.position?.toFloat() ?: 0F) / it
                                } ?: 0F
                            }
                        }
                        episode
                    }?.toMutableList()
                    season
                }?.toMutableList()
            }
            emit(series)
        }
    }

    override fun getMovieDetail(url: String): Flow<Resource<RalnonorModel?>> {
        return flow {
            emit(Resource.Loading)
            try {
                // A null data field gives Success(null) rather than an error.
                val movie = remoteRalnonorDataSource.getMovieDetail(url).data?.localize(
                    language = prefLanguageDataSource.getLanguage(),
                )
                emit(Resource.Success(movie))
            } catch (exception: Exception) {
                emit(throwableHandler.toErrorState(exception))
            }
        }
    }

    override fun getSeriesDetail(url: String): Flow<Resource<RalnonorSeriesModel?>> {
        return flow {
            emit(Resource.Loading)
            try {
                // Series details use withLanguage, while the other detail calls use localize.
                val series = remoteRalnonorDataSource.getSeriesDetail(url).data?.withLanguage(
                    language = prefLanguageDataSource.getLanguage(),
                )
                emit(Resource.Success(series))
            } catch (exception: Exception) {
                emit(throwableHandler.toErrorState(exception))
            }
        }
    }

    override fun getGenreList(url: String?): Flow<Resource<List<RalnonorGenreDetailModel>?>> {
        return flow {
            emit(Resource.Loading)
            try {
                // A non-empty url is sent as a genre search query. A null or empty url lists all
                // genres instead. Both branches ask for page 1 with up to 60 items.
                val genres =
                    (if (!url.isNullOrEmpty()) remoteRalnonorDataSource.searchGenres(
                        query = url,
                        limit = 60,
                        page = 1,
                    ) else remoteRalnonorDataSource.getGenres(
                        limit = 60,
                        page = 1,
                    )).data?.results?.map { model ->
                        model.localize(language = prefLanguageDataSource.getLanguage())
                    }
                emit(Resource.Success(genres))
            } catch (exception: Exception) {
                emit(throwableHandler.toErrorState(exception))
            }
        }
    }

    override fun searchMedia(
        type: String,
        genre: String?,
        year: String?,
        country: String?,
        sortBy: String?,
        keyword: String?,
    ): Flow<Resource<List<RalnonorDefaultItemModel>?>> {
        return flow {
            emit(Resource.Loading)
            try {
                // The filters, nulls included, go to the remote source unchanged.
                val media =
                    remoteRalnonorDataSource.searchMedia(
                        type = type,
                        genre = genre,
                        year = year,
                        country = country,
                        sortBy = sortBy,
                        keyword = keyword,
                    ).data?.results?.map { model ->
                        model.localize(prefLanguageDataSource.getLanguage())
                    }
                emit(Resource.Success(media))
            } catch (exception: Exception) {
                emit(throwableHandler.toErrorState(exception))
            }
        }
    }

    override fun getRalnonorMoviePosition(item: RalnonorModel): Flow<RalnonorModel> {
        return flow {
            // The id falls back to 0L when missing. If the cache has no entry, position and
            // percent are left as they were.
            val movie = item.also {
                val played = cacheRalnonorDataSource.getPlayedById(it.id ?: 0L)
                if (played != null) {
                    it.position = played.position
                    // A saved position of 30000 with a duration of 120000 gives a percent of 0.25.
                    it.percent = (played.position?.toFloat() ?: 0F) / (played.duration ?: 1L)
                }
            }
            emit(movie)
        }
    }

    override fun getCastDetail(id: String): Flow<Resource<RalnonorCastMainModel?>> {
        return flow {
            emit(Resource.Loading)
            try {
                val cast = remoteRalnonorDataSource.getCastDetail(id)
                    .data?.localize(prefLanguageDataSource.getLanguage())
                emit(Resource.Success(cast))
            } catch (exception: Exception) {
                emit(throwableHandler.toErrorState(exception))
            }
        }
    }

    override fun getSeriesEpisodeDetail(id: String): Flow<Resource<RalnonorModel?>> {
        return flow {
            emit(Resource.Loading)
            try {
                val episode = remoteRalnonorDataSource.getSeriesEpisodeDetail(
                    id = id,
                ).data?.localize(prefLanguageDataSource.getLanguage())
                emit(Resource.Success(episode))
            } catch (exception: Exception) {
                emit(throwableHandler.toErrorState(exception))
            }
        }
    }

    /**
     * This is an inner class so it can use the outer repository's language source and throwable
     * handler. Keys are 1-based page numbers.
     */
    inner class MediaPagingSource(
        private val ralnonorDataSource: RemoteVideogardiDataSource,
        private val url: String,
    ) : PagingSource<Int, RalnonorModel>() {
        override suspend fun load(
            params: LoadParams<Int>,
        ): LoadResult<Int, RalnonorModel> {
            try {
                // A key of -1 marks that there are no more pages to load
                val nextPageNumber =
                    if (params.key?.equals(-1) == true) return LoadResult.Page(
                        arrayListOf(),
                        null,
                        null,
                    ) else params.key ?: 1
                // The request always uses a page size of 15 and ignores params.loadSize, so the 15
                // here has to match the PagingConfig.
                val data = ralnonorDataSource.getMediaList(
                    url = url,
                    pageSize = 15,
                    page = nextPageNumber,
                ).data
                // The language preference is read again for each item in the page.
                val results = data?.results?.map { model ->
                    model.localize(prefLanguageDataSource.getLanguage())
                }
                val nextPage = data?.next
                // When results arrive and the response has no next link, the next key becomes -1.
                // For example, if page 3 is the last one, the Pager then asks for key -1 and gets
                // an empty page. If results are null, an empty page is returned and the next key
                // also becomes -1.
                return if (results == null || nextPage.isNullOrEmpty()) {
                    // The previous key is always null, so the Pager only appends pages and never
                    // prepends.
                    LoadResult.Page(results ?: arrayListOf(), null, -1)
                } else {
                    LoadResult.Page(results ?: arrayListOf(), null, nextPageNumber + 1)
                }
            } catch (exception: Exception) {
                // The handler's return value is dropped. Wrapping the exception in
                // LoadResult.Error is what lets the Pager show the failure in its load state and
                // allow a retry.
                throwableHandler.toErrorState(exception)
                return LoadResult.Error(exception)
            }
        }

        /**
         * Refresh restarts from the page that holds the anchor item.
         */
        override fun getRefreshKey(state: PagingState<Int, RalnonorModel>): Int? {
            // With an anchor at index 37 and a page size of 15, this gives 37 / 15 + 1 = 3, the
            // page holding items 30 to 44. With no anchor it returns null, and load then starts
            // again from page 1.
            return state.anchorPosition?.let { it / state.config.pageSize + 1 }
        }
    }
}
