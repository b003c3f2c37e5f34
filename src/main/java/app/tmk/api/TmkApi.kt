/*
 * Declares the Tmk remote calls that RetrofitTmkApi implements, mostly by sub path plus page or
 * id. In RetrofitTmkApi, a page request sends a fixed limit of "10". An id call joins the path and
 * id, so "movies/" and "42" become "movies/42/".
 */
package app.tmk.api

import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.tmk.TmkApiModel
import com.app.tlbx.domain.model.tmk.TmkCastDetailModel
import com.app.tlbx.domain.model.tmk.TmkCategoryModel
import com.app.tlbx.domain.model.tmk.TmkMovieDetailModel
import com.app.tlbx.domain.model.tmk.TmkSettingResponseModel
import com.app.tlbx.domain.model.tmk.TmkWatchDetailModel
import com.app.tlbx.domain.model.tmk.WatchUpdateBody

/**
 * The Tmk api helper app.data.remote.TmkApiImpl passes every call to: its members are the ones
 * TmkApiImpl calls, with app.data.source.TmkApiService's results.
 */
interface TmkApi {
    /**
     * page is an Int here; RetrofitTmkApi passes it straight through.
     */
    suspend fun getCategories(sub_path: String, page: Int): TmkApiModel<List<TmkCategoryModel>>
    suspend fun getMovies(sub_path: String, page: Int): TmkApiModel<List<TmkMovieDetailModel>>
    suspend fun searchMovies(sub_path: String, page: Int, searchText: String): TmkApiModel<List<TmkMovieDetailModel>>
    suspend fun getMovieDetail(sub_path: String, id: String): TmkApiModel<TmkMovieDetailModel>
    suspend fun getCastDetail(sub_path: String, id: String): TmkApiModel<TmkCastDetailModel>
    /**
     * Takes a ready path, unlike getWatchDetail, which builds one from sub path and id.
     */
    suspend fun getWatchDetailFromUrl(fullPath: String): TmkApiModel<TmkWatchDetailModel>
    suspend fun getWatchDetail(sub_path: String, id: String): TmkApiModel<TmkWatchDetailModel>
    suspend fun updateWatch(sub_path: String, body: WatchUpdateBody): TmkApiModel<TmkWatchDetailModel>
    /**
     * Takes no arguments and returns ApiModel, not TmkApiModel.
     */
    suspend fun getSettings(): ApiModel<TmkSettingResponseModel>
}
