/*
 * Reads, deletes and uploads blood pressure records through Retrofit, and each call carries the
 * token as Authorization. The paths start with '/', so Retrofit resolves them against the host
 * root of the base URL rather than under any path the base URL has.
 */
package app.api2

import com.app.tlbx.domain.model.healthprofile.BloodPressure
import com.app.tlbx.domain.model.healthprofile.BloodPressureDeleteModel
import com.app.tlbx.domain.model.healthprofile.BloodPressureRequestModel
import com.app.tlbx.domain.model.healthprofile.BloodPressureResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BloodPressureApi {

    /**
     * Page, page size and lastSyncDate all go in the query string as page, page_size and date.
     */
    @GET("/r/health/v1/blood_pressure/")
    suspend fun fetchBloodPressures(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("date") lastSyncDate: Long
    ): ApiModel<BloodPressureResponseModel>

    @HTTP(method = "DELETE", path = "/r/health/v1/blood_pressure/delete/", hasBody = true)
    @Headers("Accept: application/json")
    suspend fun deleteBloodPressure(
        @Header("Authorization") token: String,
        @Body bloodPressureDeleteModel: BloodPressureDeleteModel
    ): Response<Any>

    /**
     * The whole list goes up in one request body, and the stored records come back as a list.
     */
    @POST("/r/health/v1/blood_pressure/")
    @Headers("Accept: application/json")
    suspend fun saveBloodPressures(
        @Header("Authorization") token: String, @Body bloodPressureRequestModelList: List<BloodPressureRequestModel>
    ): ApiModel<List<BloodPressure>>

}
