/*
 * Declares suspend Retrofit calls for a signed-in user's freeway toll inquiries, each sending the
 * Authorization value the caller gives and returning an ApiModel. The inquiry list is paged by
 * query parameters. Inquiries are created on the list path, and a single inquiry is fetched,
 * edited or deleted on its id path. Paying runs through payment paths: fetchInvoice gets the
 * invoice and payInquiry pays it, and both return the same vehicle invoice model.
 */
package app.api2

import com.app.tlbx.domain.model.freewayinquiry.FreewayTollData
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryEditBodyModel
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryListModel
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryRequestBody
import com.app.tlbx.domain.model.freewayinquiry.VehicleInvoiceBodyModel
import com.app.tlbx.domain.model.freewayinquiry.VehiclePayBodyModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.remote.ApiModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The freeway tolls' Retrofit side that RemoteVehicleDataSource names (no file names the paths, so
 * they are the stand-in's choice): the user's
 * plates, a plate's tolls, their invoice and paying it from the wallet, for a signed-in user.
 */
interface VehicleApi {
    /**
     * The type, page_size and page values are appended as query parameters.
     */
    @GET("r/vehicle/v1/inquiry/")
    suspend fun fetchInquiries(
        @Header("Authorization") token: String,
        @Query("type") type: String,
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int,
    ): ApiModel<VehicleInquiryListModel>

    /**
     * The reply's data is left untyped (Any).
     */
    @DELETE("r/vehicle/v1/inquiry/{id}/")
    suspend fun deleteInquiry(@Header("Authorization") token: String, @Path("id") id: String): ApiModel<Any>

    @PUT("r/vehicle/v1/inquiry/{id}/")
    suspend fun editInquiry(
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @Body body: VehicleInquiryEditBodyModel,
    ): ApiModel<Any>

    /**
     * This is a GET on the same id path that editInquiry and deleteInquiry use. It returns the
     * inquiry's toll data again.
     */
    @GET("r/vehicle/v1/inquiry/{id}/")
    suspend fun retryInquiry(@Header("Authorization") token: String, @Path("id") id: String): ApiModel<FreewayTollData>

    /**
     * Returns FreewayTollData, the same model that retryInquiry returns for an existing id.
     */
    @POST("r/vehicle/v1/inquiry/")
    suspend fun createInquiry(@Header("Authorization") token: String, @Body body: VehicleInquiryRequestBody): ApiModel<FreewayTollData>

    /**
     * Relative path, resolved under the base URL's path like the other calls here.
     */
    @POST("r/payment/freewaytoll/v1/pay/")
    suspend fun payInquiry(
        @Header("Authorization") token: String,
        @Body body: VehiclePayBodyModel,
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.VehicleInvoiceDetailModel>>

    @POST("r/payment/transaction/v3/invoice/freewaytoll/")
    suspend fun fetchInvoice(
        @Header("Authorization") token: String,
        @Body body: VehicleInvoiceBodyModel,
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.VehicleInvoiceDetailModel>>
}
