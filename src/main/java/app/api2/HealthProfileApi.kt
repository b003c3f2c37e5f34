/*
 * Declares Retrofit calls that upload, page through and delete health profiles. Every path is
 * rooted at the host and every call needs an Authorization header. Upload and delete send JSON
 * bodies, while fetching filters by a date value.
 */
package app.api2

import com.app.tlbx.domain.model.healthprofile.HealthProfileDeleteModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileRequestModel
import com.app.tlbx.domain.model.healthprofile.HealthProfileResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface HealthProfileApi {

    @POST("/r/health/v1/profile/")
    @Headers("Accept: application/json")
    suspend fun postHealthProfiles(
        @Header("Authorization") authorization: String,
        @Body healthProfileRequestModelList: List<HealthProfileRequestModel>
    ): ApiModel<List<HealthProfileModel>>

    /**
     * lastSyncDate goes out as the date query. A null isSelf is left out of the URL, so no is_self
     * filter is sent.
     */
    @GET("/r/health/v1/profile/")
    @Headers("Accept: application/json")
    suspend fun getHealthProfiles(
        @Header("Authorization") authorization: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("date") lastSyncDate: Long,
        @Query("is_self") isSelf: Boolean?
    ): ApiModel<HealthProfileResponseModel>

    @HTTP(method = "DELETE", path = "/r/health/v1/profile/delete/", hasBody = true)
    @Headers("Accept: application/json")
    suspend fun deleteHealthProfiles(
        @Header("Authorization") authorization: String,
        @Body healthProfileDeleteModel: HealthProfileDeleteModel
    ): Response<Any>

}
