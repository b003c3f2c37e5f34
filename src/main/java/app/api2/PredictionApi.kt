/*
 * Match prediction endpoints: leagues and paged matches each come in a public form and a token
 * form, a token call submits a prediction, and a public call reads the prediction settings. Match
 * lists and the submit reply come back as their models directly, not wrapped in ApiModel.
 */
package app.api2

import com.app.tlbx.domain.model.prediction.LeagueModel
import com.app.tlbx.domain.model.prediction.MatchesResponseModel
import com.app.tlbx.domain.model.prediction.PredictionSettingsResponseModel
import com.app.tlbx.domain.model.prediction.SubmitPredictionRequestModel
import com.app.tlbx.domain.model.prediction.SubmitPredictionResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface PredictionApi {

    @GET("/p/tools/v2/league/")
    suspend fun getLeagues(
        @Query("accept_language") acceptLanguage: String,
        @Query("max_matches") maxMatches: Int = 5
    ): ApiModel<List<LeagueModel>>

    /**
     * Token overload of getLeagues; both default max_matches to 5, and the public one is chosen
     * when no token is passed. Without a leading slash, this path resolves under the base URL's
     * path, unlike the public one.
     */
    @GET("r/tools/prediction/v2/league/")
    suspend fun getLeagues(
        @Header("Authorization") token: String,
        @Query("accept_language") acceptLanguage: String,
        @Query("max_matches") maxMatches: Int = 5
    ): ApiModel<List<LeagueModel>>

    /**
     * Every filter is required; the dates and the sort direction travel as plain strings formatted
     * by the caller.
     */
    @GET("/p/tools/v1/matches/")
    suspend fun getMatches(
        @Query("league") id: Int,
        @Query("accept_language") acceptLanguage: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("start_date_sort") startDateSort: String
    ): MatchesResponseModel

    @GET("r/tools/prediction/v1/match/")
    suspend fun getTokenMatches(
        @Header("Authorization") token: String,
        @Query("league") id: Int,
        @Query("accept_language") acceptLanguage: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("start_date_sort") startDateSort: String
    ): MatchesResponseModel

    @POST("/r/tools/prediction/v1/prediction/")
    suspend fun submitPrediction(
        @Header("Authorization") token: String,
        @Body requestModel: SubmitPredictionRequestModel
    ): SubmitPredictionResponseModel

    @GET("p/tools/setting/v1")
    suspend fun getPredictionSettings(
        @Query("key") queryKey: String = "prediction"
    ): ApiModel<PredictionSettingsResponseModel>
}
