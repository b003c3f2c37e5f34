package app.repository

import androidx.paging.PagingData
import com.app.tlbx.domain.model.tmk.TmkApiModel
import com.app.tlbx.domain.model.tmk.TmkCastDetailModel
import com.app.tlbx.domain.model.tmk.TmkMediaPlayedModel
import com.app.tlbx.domain.model.tmk.TmkMovieDetailModel
import com.app.tlbx.domain.model.tmk.TmkSettingResponseDetailModel
import com.app.tlbx.domain.model.tmk.TmkWatchDetailModel
import com.app.tlbx.domain.model.tmk.WatchUpdateBody
import resource.Resource
import ss.a_2

/**
 * Movie and watch data; most calls take a base url so the host is chosen by the caller.
 */
interface TmkRepository {
    /**
     * Plain getters return strings at once rather than streams.
     */
    fun getTmkBaseUrl(): String
    fun getTmkSessionId(): String
    fun getAuthToken(): String
    suspend fun savePlayedMedia(tmkMedia: TmkMediaPlayedModel)
    fun getCast(url: String, id: String): a_2<Resource<TmkApiModel<TmkCastDetailModel>>>
    fun getPlayedMedia(): a_2<List<TmkMediaPlayedModel>>
    fun getMovieDetail(url: String, id: String): a_2<Resource<TmkApiModel<TmkMovieDetailModel>>>
    fun updateWatch(url: String, body: WatchUpdateBody): a_2<Resource<TmkApiModel<TmkWatchDetailModel>>>
    fun getWatchDetail(url: String, id: String): a_2<Resource<TmkApiModel<TmkWatchDetailModel>>>
    fun searchMovies(url: String, page: Int, text: String): a_2<Resource<TmkApiModel<List<TmkMovieDetailModel>>>>
    fun getTmkToken(): String
    /**
     * Paged stream for the given url, for use with the paging library.
     */
    fun getMoviePages(url: String): a_2<PagingData<TmkMovieDetailModel>>
    fun getMovieList(url: String, page: Int): a_2<Resource<TmkApiModel<List<TmkMovieDetailModel>>>>
    fun getWatchPage(url: String): a_2<Resource<TmkApiModel<TmkWatchDetailModel>>>
    /**
     * Same page as getMovieList but unwrapped to a plain list.
     */
    fun getMovieListPage(url: String, page: Int): a_2<Resource<List<TmkMovieDetailModel>>>
    /**
     * Emits null when no settings are available.
     */
    fun getTmkSettings(): a_2<TmkSettingResponseDetailModel?>
    /**
     * Emits null when the selection yields no movie.
     */
    fun selectMovie(id: TmkMovieDetailModel): a_2<TmkMovieDetailModel?>

}
