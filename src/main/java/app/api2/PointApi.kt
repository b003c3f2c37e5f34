/*
 * Reads loyalty points under a token: a history paged by the caller, and getPoints, which hits the
 * same endpoint for page 1 with a single entry and the same response model.
 */
package app.api2

import com.app.tlbx.domain.model.pointhistory.PointHistoryResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PointApi {

    @GET("r/loyalty/point/v1")
    suspend fun getPointHistory(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiModel<PointHistoryResponseModel>

    @GET("r/loyalty/point/v1")
    suspend fun getPoints(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("page_size") pageSize: Int = 1
    ): ApiModel<PointHistoryResponseModel>
}
