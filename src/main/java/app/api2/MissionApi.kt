/*
 * Declares Retrofit calls for missions: public and authenticated paged lists, public and
 * authenticated single reads, starting a mission and claiming its reward. Public calls use the p/
 * prefix without a token; their twins use r/ with an Authorization header.
 */
package app.api2

import com.app.tlbx.domain.model.club.missions.MissionModel
import com.app.tlbx.domain.model.club.missions.MissionResponseModel
import com.app.tlbx.domain.model.club.missions.StartMissionModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MissionApi {
    @GET("p/loyalty/missions/v1/")
    suspend fun getPublicMissions(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ApiModel<MissionResponseModel>

    @GET("r/loyalty/missions/v1/")
    suspend fun getMissions(
        @Header("Authorization") authorization: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiModel<MissionResponseModel>

    /**
     * The mission is nullable inside ApiModel, so callers must handle an envelope that carries
     * none.
     */
    @GET("p/loyalty/missions/v1/{id}")
    suspend fun getPublicMission(@Path(value = "id", encoded = true) missionId: Int): ApiModel<MissionModel?>

    @GET("r/loyalty/missions/v1/{id}")
    suspend fun getMission(
        @Header("Authorization") authorization: String,
        @Path(
            value = "id", encoded = true
        ) missionId: Int
    ): ApiModel<MissionModel?>

    @POST("r/loyalty/missions/v1/")
    suspend fun startMission(
        @Header("Authorization") authToken: String,
        @Body startMissionModel: StartMissionModel
    ): ApiModel<MissionModel>

    /**
     * Sends the same StartMissionModel body as startMission, but to the get_reward path.
     */
    @POST("r/loyalty/missions/v1/get_reward/")
    suspend fun claimMissionReward(
        @Header("Authorization") authToken: String,
        @Body startMissionModel: StartMissionModel
    ): ApiModel<Any?>
}
