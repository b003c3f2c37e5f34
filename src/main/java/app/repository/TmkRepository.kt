/*
 * Declares Tmk media access: synchronous string getters for the base URL, session id and tokens, a
 * played-media list with a suspending save, and URL-based reads for cast, movie detail, watch
 * detail, searches and movie lists, plus settings and movie-selection flows.
 */
package app.repository

import androidx.paging.PagingData
import com.app.tlbx.domain.model.tmk.TmkApiModel
import com.app.tlbx.domain.model.tmk.TmkCastDetailModel
import com.app.tlbx.domain.model.tmk.TmkMediaPlayedModel
import com.app.tlbx.domain.model.tmk.TmkMovieDetailModel
import com.app.tlbx.domain.model.tmk.TmkSettingResponseDetailModel
import com.app.tlbx.domain.model.tmk.TmkWatchDetailModel
import com.app.tlbx.domain.model.tmk.WatchUpdateBody
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface TmkRepository {
    fun getTmkBaseUrl(): String
    fun getTmkSessionId(): String
    fun getAuthToken(): String
    suspend fun savePlayedMedia(tmkMedia: TmkMediaPlayedModel)
    fun getCast(url: String, id: String): Flow<Resource<TmkApiModel<TmkCastDetailModel>>>
    fun getPlayedMedia(): Flow<List<TmkMediaPlayedModel>>
    fun getMovieDetail(url: String, id: String): Flow<Resource<TmkApiModel<TmkMovieDetailModel>>>
    fun updateWatch(url: String, body: WatchUpdateBody): Flow<Resource<TmkApiModel<TmkWatchDetailModel>>>
    fun getWatchDetail(url: String, id: String): Flow<Resource<TmkApiModel<TmkWatchDetailModel>>>
    /**
     * Search takes a page number and text, and its results come as a list wrapped in TmkApiModel.
     */
    fun searchMovies(url: String, page: Int, text: String): Flow<Resource<TmkApiModel<List<TmkMovieDetailModel>>>>
    fun getTmkToken(): String
    /**
     * Streams paging data, while getMovieList and getMovieListPage load a single page; only
     * getMovieListPage unwraps TmkApiModel into a nullable list.
     */
    fun getMoviePages(url: String): Flow<PagingData<TmkMovieDetailModel>>
    fun getMovieList(url: String, page: Int): Flow<Resource<TmkApiModel<List<TmkMovieDetailModel>>>>
    fun getWatchPage(url: String): Flow<Resource<TmkApiModel<TmkWatchDetailModel>>>
    fun getMovieListPage(url: String, page: Int): Flow<Resource<List<TmkMovieDetailModel>?>>
    fun getTmkSettings(): Flow<TmkSettingResponseDetailModel?>
    fun selectMovie(id: TmkMovieDetailModel): Flow<TmkMovieDetailModel?>

}
