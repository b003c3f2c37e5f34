/*
 * Declares Retrofit calls to delete, upload and page through weight records. Each path is rooted
 * at the host and each call sends an Authorization header.
 */
package app.api2

import com.app.tlbx.domain.model.healthprofile.Weight
import com.app.tlbx.domain.model.healthprofile.WeightControlResponseModel
import com.app.tlbx.domain.model.healthprofile.WeightDeleteModel
import com.app.tlbx.domain.model.healthprofile.WeightRequestModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface WeightApi {
    @HTTP(method = "DELETE", path = "/r/health/v1/weight/delete/", hasBody = true)
    @Headers("Accept: application/json")
    suspend fun deleteWeight(
        @Header("Authorization") authorization: String,
        @Body weightDeleteModel: WeightDeleteModel
    ): Response<Any>

    @POST("/r/health/v1/weight/")
    @Headers("Accept: application/json")
    suspend fun postWeights(
        @Header("Authorization") authorization: String,
        @Body weightRequestModelList: List<WeightRequestModel>
    ): ApiModel<List<Weight>>

    /**
     * lastSyncDate is sent as the date query. Only this call omits the Accept header.
     */
    @GET("/r/health/v1/weight/")
    suspend fun getWeights(
        @Header("Authorization") authorization: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("date") lastSyncDate: Long
    ): ApiModel<WeightControlResponseModel>
}
