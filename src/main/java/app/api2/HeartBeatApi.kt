/*
 * Declares Retrofit calls to fetch heart-beat records page by page with a date value, upload a
 * list of them, and delete them through a request body. Each call sends an Authorization header.
 */
package app.api2

import com.app.tlbx.domain.model.healthprofile.HeartBeat
import com.app.tlbx.domain.model.healthprofile.HeartBeatDeleteModel
import com.app.tlbx.domain.model.healthprofile.HeartBeatRequestModel
import com.app.tlbx.domain.model.healthprofile.HeartBeatResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface HeartBeatApi {

    /**
     * The date value is sent as given. Unlike the other two calls, this one sets no Accept header.
     */
    @GET("/r/health/v1/heart_beat/")
    suspend fun getHeartBeats(
        @Header("Authorization") authorization: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("date") lastSyncDate: Long
    ): ApiModel<HeartBeatResponseModel>

    @POST("/r/health/v1/heart_beat/")
    @Headers("Accept: application/json")
    suspend fun postHeartBeats(
        @Header("Authorization") authorization: String,
        @Body heartBeatRequestModelList: List<HeartBeatRequestModel>
    ): ApiModel<List<HeartBeat>>

    @HTTP(method = "DELETE", path = "/r/health/v1/heart_beat/delete/", hasBody = true)
    @Headers("Accept: application/json")
    suspend fun deleteHeartBeats(
        @Header("Authorization") authorization: String,
        @Body heartBeatDeleteModel: HeartBeatDeleteModel
    ): Response<Any>

}
