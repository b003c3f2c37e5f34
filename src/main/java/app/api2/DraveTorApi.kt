/*
 * Reads, updates and deletes DraveTor entries under two paths, r/payment/dravetor/v1 and the bill
 * user path r/payment/bill/v1/user. Each call sends the token in Authorization. Updates return
 * ApiModel<Any>, so the reply body is parsed without a fixed shape. Deletes return Response<Unit>,
 * which gives the caller the status code without a parsed body.
 */
package app.api2

import com.app.tlbx.domain.model.dravetor.BillDraveTorModel
import com.app.tlbx.domain.model.dravetor.DraveTorModel
import com.app.tlbx.domain.model.dravetor.DraveTorUpdateModel
import com.app.tlbx.domain.model.dravetor.ChargeDraveTorModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface DraveTorApi {

    @GET("r/payment/dravetor/v1")
    suspend fun getDraveTor(
        @Header("Authorization") token: String
    ): ApiModel<DraveTorModel>

    /**
     * Lists the bill user entries that deleteBillDraveTor and updateBillDraveTor then address by
     * id.
     */
    @GET("r/payment/bill/v1/user")
    suspend fun getBillDraveTor(
        @Header("Authorization") token: String
    ): ApiModel<BillDraveTorModel>

    /**
     * Response<Unit> does not throw on an error status, so callers must check isSuccessful to know
     * the delete worked.
     */
    @DELETE("r/payment/bill/v1/user/{id}/")
    suspend fun deleteBillDraveTor(
        @Header("Authorization") token: String,
        @Path(value = "id", encoded = true) draveTorId: Long
    ): Response<Unit>

    /**
     * Reads from the package sub-path and returns its own ChargeDraveTorModel, separate from the
     * DraveTorModel that getDraveTor returns.
     */
    @GET("r/payment/dravetor/v1/package/")
    suspend fun getChargeDraveTor(
        @Header("Authorization") token: String
    ): ApiModel<ChargeDraveTorModel>

    /**
     * The id goes into the path unescaped because encoded = true, and a Long needs no escaping.
     */
    @PUT("r/payment/dravetor/v1/{id}/")
    suspend fun updateDraveTor(
        @Header("Authorization") token: String,
        @Path(value = "id", encoded = true) draveTorId: Long,
        @Body draveTorUpdateModel: DraveTorUpdateModel
    ): ApiModel<Any>

    /**
     * Like deleteBillDraveTor, this returns Response<Unit>, so an error status reaches the caller
     * as a value rather than an exception.
     */
    @DELETE("r/payment/dravetor/v1/{id}/")
    suspend fun deleteDraveTor(
        @Header("Authorization") token: String,
        @Path(value = "id", encoded = true) draveTorId: Long
    ): Response<Unit>

    /**
     * This is the bill variant of the update. It reuses DraveTorUpdateModel under the bill
     * user path.
     */
    @PUT("r/payment/bill/v1/user/{id}/")
    suspend fun updateBillDraveTor(
        @Header("Authorization") token: String,
        @Path(value = "id", encoded = true) draveTorId: Long,
        @Body draveTorUpdateModel: DraveTorUpdateModel
    ): ApiModel<Any>
}
