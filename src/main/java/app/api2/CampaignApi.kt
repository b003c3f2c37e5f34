/*
 * Lists campaigns, loads one by id and joins one, through Retrofit. The p/ calls send no token and
 * the r/ calls send the Authorization header. The per-user list and detail calls mirror the public
 * ones and use the same response models.
 */
package app.api2

import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import com.app.tlbx.domain.model.club.campaigns.CampaignParticipateResponseModel
import com.app.tlbx.domain.model.club.campaigns.CampaignsResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CampaignApi {

    @GET("p/loyalty/lottery/v2")
    suspend fun getCampaigns(): ApiModel<CampaignsResponseModel>

    /**
     * Both parameters are nullable, and Retrofit leaves out a null header or query. Passing null
     * for isUserLottery therefore drops user_lottery from the URL.
     */
    @GET("r/loyalty/lottery/v2")
    suspend fun getUserCampaigns(
        @Header("Authorization") token: String?,
        @Query("user_lottery") isUserLottery: Boolean?
    ): ApiModel<CampaignsResponseModel>

    /**
     * encoded = true inserts the id into the path without escaping; a Long prints only digits and
     * an optional minus sign, which need none.
     */
    @GET("p/loyalty/lottery/v2/{campaignId}")
    suspend fun getCampaign(
        @Path(
            value = "campaignId",
            encoded = true
        ) campaignId: Long
    ): ApiModel<CampaignModel>

    @POST("r/loyalty/lottery/v2/{campaignId}/participate/")
    suspend fun participateCampaign(
        @Header("Authorization") token: String, @Path(
            value = "campaignId",
            encoded = true
        ) campaignId: Long
    ): ApiModel<CampaignParticipateResponseModel>

    @GET("r/loyalty/lottery/v2/{campaignId}")
    suspend fun getUserCampaign(
        @Header("Authorization") token: String,
        @Path(
            value = "campaignId",
            encoded = true
        ) campaignId: Long
    ): ApiModel<CampaignModel>

}
