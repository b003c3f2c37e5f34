/*
 * Tmk network calls. Settings come wrapped in ApiModel, and every other call takes a URL and
 * returns TmkApiModel for categories, movies, movie, cast and watch details, watch updates and
 * search.
 */
package app.data.source

import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.tmk.TmkApiModel
import com.app.tlbx.domain.model.tmk.TmkCastDetailModel
import com.app.tlbx.domain.model.tmk.TmkCategoryModel
import com.app.tlbx.domain.model.tmk.TmkMovieDetailModel
import com.app.tlbx.domain.model.tmk.TmkSettingResponseModel
import com.app.tlbx.domain.model.tmk.TmkWatchDetailModel
import com.app.tlbx.domain.model.tmk.WatchUpdateBody

interface TmkApiService {

    suspend fun getSettings(): ApiModel<TmkSettingResponseModel>
    suspend fun getCategories(
        url: String,
        page: Int,
    ): TmkApiModel<List<TmkCategoryModel>>

    suspend fun getMovies(
        url: String,
        page: Int,
    ): TmkApiModel<List<TmkMovieDetailModel>>

    suspend fun getMovieDetail(
        url: String,
        id: String,
    ): TmkApiModel<TmkMovieDetailModel>

    suspend fun getCastDetail(
        url: String,
        id: String,
    ): TmkApiModel<TmkCastDetailModel>

    suspend fun getWatchDetail(
        url: String,
        id: String,
    ): TmkApiModel<TmkWatchDetailModel>

    /**
     * Takes only a URL, whereas getWatchDetail also takes an id.
     */
    suspend fun getWatchDetailFromUrl(url: String): TmkApiModel<TmkWatchDetailModel>

    /**
     * Sends a WatchUpdateBody and returns the resulting watch detail.
     */
    suspend fun updateWatch(
        url: String,
        body: WatchUpdateBody,
    ): TmkApiModel<TmkWatchDetailModel>

    /**
     * Paged like getMovies, with the search text added.
     */
    suspend fun searchMovies(
        url: String,
        page: Int,
        text: String,
    ): TmkApiModel<List<TmkMovieDetailModel>>
}
