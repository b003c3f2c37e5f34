package datasource

import com.app.tlbx.domain.model.ralnonor.RalnonorCastMainModel
import com.app.tlbx.domain.model.ralnonor.RalnonorGenreMainModel
import com.app.tlbx.domain.model.ralnonor.RalnonorMainModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSeriesModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The catalogue's Retrofit API (its callers are RalnonorRepositoryImpl's getMovieDetail and the movie
 * screen's address "/p/videobox/broadcast/v1/movies/{id}/"): a title's detail in the app's
 * {"data": ...} envelope, at the address its list gives; a cast member's page by id (getCastDetail, beside the
 * movies' address); a series with its seasons at its address (getSeriesDetail) and an episode's playable title by
 * id (getSeriesEpisodeDetail, the stand-in's path beside the series'), as RalnonorRepositoryImpl calls them.
 */
interface RemoteVideogardiDataSource {
    @GET
    suspend fun getMovieDetail(@Url url: String): ApiModel<RalnonorModel>

    @GET("p/videobox/broadcast/v1/casts/{id}/")
    suspend fun getCastDetail(@Path("id") id: String): ApiModel<RalnonorCastMainModel>

    /** A list of titles (the home page's movie rows) at its address: its first page, as RalnonorRepositoryImpl reads it. */
    @GET
    suspend fun getMediaList(@Url url: String, @Query("limit") limit: Int, @Query("page") page: Int): ApiModel<RalnonorMainModel>

    @GET("p/videobox/broadcast/v1/genres/")
    suspend fun getGenres(@Query("limit") limit: Int, @Query("page") page: Int): ApiModel<RalnonorGenreMainModel>

    /** Genres at the address a home widget names. */
    @GET
    suspend fun getGenreList(@Url url: String, @Query("limit") limit: Int, @Query("page") page: Int): ApiModel<RalnonorGenreMainModel>

    /** The search's titles: the fields RalnonorRepositoryImpl's searchMedia passes, as the search screen's links name them. */
    @GET("p/videobox/broadcast/v1/movies/")
    suspend fun searchMedia(
        @Query("type") type: String, @Query("genre") genre: String?, @Query("year_range") year: String?,
        @Query("country") country: String?, @Query("sort_by") sortBy: String?, @Query("search") keyword: String?
    ): ApiModel<RalnonorMainModel>

    @GET
    suspend fun getSeriesDetail(@Url url: String): ApiModel<RalnonorSeriesModel>

    @GET("p/videobox/broadcast/v1/episodes/{id}/")
    suspend fun getSeriesEpisodeDetail(@Path("id") id: String): ApiModel<RalnonorModel>
}
