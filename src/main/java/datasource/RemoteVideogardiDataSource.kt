package datasource

import com.app.tlbx.domain.model.ralnonor.RalnonorCastMainModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSeriesModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * The catalogue's Retrofit API (in no file; written from its callers, RalnonorRepositoryImpl's getMovieDetail
 * and the movie screen's address "/p/videobox/broadcast/v1/movies/{id}/"): a title's detail in the app's
 * {"data": ...} envelope, at the address its list gives; a cast member's page by id (getCastDetail, beside the
 * movies' address); a series with its seasons at its address (getSeriesDetail) and an episode's playable title by
 * id (getSeriesEpisodeDetail, the stand-in's path beside the series'), as RalnonorRepositoryImpl calls them.
 */
interface RemoteVideogardiDataSource {
    @GET
    suspend fun getMovieDetail(@Url url: String): ApiModel<RalnonorModel>

    @GET("p/videobox/broadcast/v1/casts/{id}/")
    suspend fun getCastDetail(@Path("id") id: String): ApiModel<RalnonorCastMainModel>

    @GET
    suspend fun getSeriesDetail(@Url url: String): ApiModel<RalnonorSeriesModel>

    @GET("p/videobox/broadcast/v1/episodes/{id}/")
    suspend fun getSeriesEpisodeDetail(@Path("id") id: String): ApiModel<RalnonorModel>
}
