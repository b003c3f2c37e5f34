package com.app.tlbx.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.mapping.ThrowableHandler
import app.resource.Resource
import com.app.tlbx.domain.model.ralnonor.RalnonorCastMainModel
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel
import com.app.tlbx.domain.model.ralnonor.RalnonorGenreDetailModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.domain.model.ralnonor.RalnonorPlayedModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSeriesModel
import datasource.RemoteVideogardiDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import app.repository.LanguageRepository
import repository.VideogardiRepository

/**
 * The catalogue repository the movie screen calls: Loading, then the title in the app's language, or the mapped
 * error. No played position is kept for catalogue titles in the build (the build has no played-media table or player
 * for them), so a title keeps the position it came with.
 */
class VideogardiRepositoryImpl(
    private val remoteVideogardiDataSource: RemoteVideogardiDataSource,
    private val languageRepository: LanguageRepository,
    private val throwableHandler: ThrowableHandler,
) : VideogardiRepository {

    override fun getMovie(url: String): Flow<Resource<RalnonorModel?>> = flow {
        emit(Resource.Loading)
        try {
            val movie = remoteVideogardiDataSource.getMovieDetail(url).data
                ?.localize(languageRepository.getLanguage().orEmpty())
            emit(Resource.Success(movie))
        } catch (exception: Exception) {
            emit(throwableHandler.toErrorState(exception))
        }
    }

    override fun updatePosition(model: RalnonorModel): Flow<RalnonorModel?> = flowOf(model)

    override fun getCast(id: String): Flow<Resource<RalnonorCastMainModel?>> = flow {
        emit(Resource.Loading)
        try {
            emit(Resource.Success(remoteVideogardiDataSource.getCastDetail(id).data?.localize(languageRepository.getLanguage().orEmpty())))
        } catch (exception: Exception) {
            emit(throwableHandler.toErrorState(exception))
        }
    }

    // the first page of 15 titles, as RalnonorRepositoryImpl's getMediaList reads a row
    override fun getMediaList(url: String): Flow<Resource<List<RalnonorModel>?>> = flow {
        emit(Resource.Loading)
        try {
            emit(Resource.Success(remoteVideogardiDataSource.getMediaList(url, 15, 1).data?.results
                ?.map { it.localize(languageRepository.getLanguage().orEmpty()) }))
        } catch (exception: Exception) {
            emit(throwableHandler.toErrorState(exception))
        }
    }

    // the titles at an address a page of 15 at a time (the endless list), as RalnonorRepositoryImpl's getMediaPaging
    override fun getMediaPaging(url: String): Flow<PagingData<RalnonorModel>> =
        Pager(config = PagingConfig(pageSize = 15), pagingSourceFactory = { MediaPagingSource(url) }).flow

    // as RalnonorRepositoryImpl's MediaPagingSource: the pages from the first, the next while the server names one
    inner class MediaPagingSource(private val url: String) : PagingSource<Int, RalnonorModel>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RalnonorModel> = try {
            val page = params.key ?: 1
            val data = remoteVideogardiDataSource.getMediaList(url, 15, page).data
            LoadResult.Page(
                data?.results?.map { it.localize(languageRepository.getLanguage().orEmpty()) }.orEmpty(),
                null, if (data?.next.isNullOrEmpty()) null else page + 1
            )
        } catch (exception: Exception) {
            throwableHandler.toErrorState(exception)
            LoadResult.Error(exception)
        }

        override fun getRefreshKey(state: PagingState<Int, RalnonorModel>): Int? = null
    }

    // the genres (60 at most, as RalnonorRepositoryImpl reads them): at the address a home widget names, or all
    override fun getGenreList(url: String?): Flow<Resource<List<RalnonorGenreDetailModel>?>> = flow {
        emit(Resource.Loading)
        try {
            val genres = if (!url.isNullOrEmpty()) remoteVideogardiDataSource.getGenreList(url, 60, 1)
            else remoteVideogardiDataSource.getGenres(60, 1)
            emit(Resource.Success(genres.data?.results?.map { it.localize(languageRepository.getLanguage().orEmpty()) }))
        } catch (exception: Exception) {
            emit(throwableHandler.toErrorState(exception))
        }
    }

    override fun getGenres(): Flow<Resource<List<RalnonorGenreDetailModel>?>> = getGenreList(null)

    // the search's titles in the app's language, as RalnonorRepositoryImpl's searchMedia reads them
    override fun searchMedia(
        type: String, genre: String?, year: String?, country: String?, sortBy: String?, keyword: String?
    ): Flow<Resource<List<RalnonorDefaultItemModel>?>> = flow {
        emit(Resource.Loading)
        try {
            val media = remoteVideogardiDataSource.searchMedia(type, genre, year, country, sortBy, keyword).data?.results
                ?.map { it.localize(languageRepository.getLanguage().orEmpty()) }
                ?.map { RalnonorDefaultItemModel(it.id, null, it.title, it.gallery?.poster, it.apiUrl, it.duration?.toInt(), it.views) }
            emit(Resource.Success(media))
        } catch (exception: Exception) {
            emit(throwableHandler.toErrorState(exception))
        }
    }

    // no played position is kept (see above), so no title has been played
    override fun getPlayedMedia(): Flow<List<RalnonorPlayedModel>> = flowOf(emptyList())

    // a series in the app's language (its seasons' and episodes' titles too), as RalnonorRepositoryImpl's getSeriesDetail
    override fun getSeries(url: String): Flow<Resource<RalnonorSeriesModel?>> = flow {
        emit(Resource.Loading)
        try {
            emit(Resource.Success(remoteVideogardiDataSource.getSeriesDetail(url).data?.withLanguage(languageRepository.getLanguage().orEmpty())))
        } catch (exception: Exception) {
            emit(throwableHandler.toErrorState(exception))
        }
    }

    // no played position is kept (see above): the series and the episode keep the positions they came with
    override fun saveSeries(series: RalnonorSeriesModel): Flow<RalnonorSeriesModel?> = flowOf(series)

    override fun getRalnonor(id: String): Flow<Resource<RalnonorModel?>> = flow {
        emit(Resource.Loading)
        try {
            emit(Resource.Success(remoteVideogardiDataSource.getSeriesEpisodeDetail(id).data?.localize(languageRepository.getLanguage().orEmpty())))
        } catch (exception: Exception) {
            emit(throwableHandler.toErrorState(exception))
        }
    }

    override fun saveRalnonor(model: RalnonorModel): Flow<RalnonorModel?> = flowOf(model)
}
