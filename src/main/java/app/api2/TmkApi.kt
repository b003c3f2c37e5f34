/*
 * Talks to a service whose replies come as TmkApiModel and whose calls authenticate with
 * x-auth-token instead of Authorization. Most of its calls take an @Url from the caller, which
 * replaces the annotation path, so the endpoint is chosen at run time. getTmkSetting alone uses a
 * fixed path and returns the usual ApiModel. The list calls page with page and limit, and limit is
 * passed as a String.
 */
package app.api2

import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.tmk.TmkApiModel
import com.app.tlbx.domain.model.tmk.TmkCastDetailModel
import com.app.tlbx.domain.model.tmk.TmkCategoryModel
import com.app.tlbx.domain.model.tmk.TmkMovieDetailModel
import com.app.tlbx.domain.model.tmk.TmkSettingResponseModel
import com.app.tlbx.domain.model.tmk.TmkWatchDetailModel
import com.app.tlbx.domain.model.tmk.WatchUpdateBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface TmkApi {

    @GET
    suspend fun fetchMovieDetail(
        @Header("x-auth-token") token: String,
        @Url url: String
    ): TmkApiModel<TmkMovieDetailModel>

    /**
     * Watch detail is fetched with a POST that carries no body.
     */
    @POST
    suspend fun fetchWatchDetail(
        @Header("x-auth-token") token: String, @Url url: String
    ): TmkApiModel<TmkWatchDetailModel>

    @GET
    suspend fun fetchCastDetail(
        @Header("x-auth-token") token: String, @Url url: String
    ): TmkApiModel<TmkCastDetailModel>

    /**
     * Retrofit appends page and limit to whatever query the given url already has.
     */
    @GET
    suspend fun fetchMovieList(
        @Header("x-auth-token") token: String,
        @Url url: String,
        @Query("page") page: Int,
        @Query("limit") limit: String
    ): TmkApiModel<List<TmkMovieDetailModel>>

    @GET("p/tools/setting/v1")
    suspend fun getTmkSetting(
        @Query("key") queryKey: String = "tmk_setting"
    ): ApiModel<TmkSettingResponseModel>

    /**
     * Adds an x-platform header beside the token and sends WatchUpdateBody as the PATCH body.
     */
    @PATCH
    suspend fun updateWatchDetail(
        @Header("x-auth-token") token: String,
        @Header("x-platform") platform: String,
        @Url url: String,
        @Body body: WatchUpdateBody
    ): TmkApiModel<TmkWatchDetailModel>


    @GET
    suspend fun fetchCategoryList(
        @Header("x-auth-token") token: String,
        @Url url: String,
        @Query("page") page: Int,
        @Query("limit") limit: String
    ): TmkApiModel<List<TmkCategoryModel>>

    /**
     * The search text goes in the text query. Retrofit URL-encodes it, so the caller need not
     * escape spaces or non-Latin letters.
     */
    @GET
    suspend fun searchMovies(
        @Header("x-auth-token") token: String,
        @Url url: String,
        @Query("page") page: Int,
        @Query("limit") limit: String,
        @Query("text") text: String
    ): TmkApiModel<List<TmkMovieDetailModel>>
}
