/*
 * Declares the Retrofit calls of the violation feature. Each of its thirteen suspend methods sends
 * the caller's token in the Authorization header and returns the server's reply wrapped in
 * ApiModel. The setting, type, inquiry and history calls live under r/violation/v1/. The three
 * invoice calls post under r/payment/transaction/v3/invoice/violation/, and each answers with a
 * payment invoice that carries a violation detail. Calls on a single inquiry take its id as the
 * {id} path segment.
 */
package app.api2

import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.violation.ViolationIdentifyBodyModel
import com.app.tlbx.domain.model.violation.ViolationInquiryEditBodyModel
import com.app.tlbx.domain.model.violation.ViolationInquiryHistoryModel
import com.app.tlbx.domain.model.violation.ViolationInquiryListModel
import com.app.tlbx.domain.model.violation.ViolationInquiryModel
import com.app.tlbx.domain.model.violation.ViolationInquiryRequestBody
import com.app.tlbx.domain.model.violation.ViolationInvoiceBodyModel
import com.app.tlbx.domain.model.violation.ViolationImageSettingModel
import com.app.tlbx.domain.model.violation.ViolationPayFineBodyModel
import com.app.tlbx.domain.model.violation.ViolationPayImageBodyModel
import com.app.tlbx.domain.model.violation.ViolationSettingModel
import com.app.tlbx.domain.model.violation.ViolationTypeModel
import com.app.tlbx.domain.model.violation.ViolationVerifyBodyModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The traffic violations by plate:
 * the signed-in user's saved plates (inquiries), their owner's identification, an inquiry's history with its
 * violations, and the invoices of the inquiry, its fines and a fine's image.
 */
interface ViolationApi {
    @GET("r/violation/v1/setting/")
    suspend fun getSetting(@Header("Authorization") token: String): ApiModel<ViolationSettingModel>

    @GET("r/violation/v1/image/setting/")
    suspend fun getImageSetting(@Header("Authorization") token: String): ApiModel<ViolationImageSettingModel>

    @GET("r/violation/v1/type/")
    suspend fun getTypes(@Header("Authorization") token: String): ApiModel<ViolationTypeModel>

    /**
     * Returns one page of the saved inquiries narrowed by search; both values go out as query
     * parameters, for example ?page=2&search=abc.
     */
    @GET("r/violation/v1/inquiry/")
    suspend fun getInquiries(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("search") search: String
    ): ApiModel<ViolationInquiryListModel>

    @POST("r/violation/v1/inquiry/")
    suspend fun createInquiry(@Header("Authorization") token: String, @Body body: ViolationInquiryRequestBody): ApiModel<ViolationInquiryModel>

    /**
     * Sends a PATCH to the inquiry named by id and gets back a ViolationInquiryModel, the same
     * shape createInquiry returns.
     */
    @PATCH("r/violation/v1/inquiry/{id}/")
    suspend fun editInquiry(
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @Body body: ViolationInquiryEditBodyModel
    ): ApiModel<ViolationInquiryModel>

    /**
     * The reply's payload is typed as Any, so callers get only the ApiModel envelope in a usable
     * form.
     */
    @DELETE("r/violation/v1/inquiry/{id}/")
    suspend fun deleteInquiry(@Header("Authorization") token: String, @Path("id") id: String): ApiModel<Any>

    /**
     * identify and verify post to sub-paths of the same inquiry, and like deleteInquiry their
     * payloads are left untyped.
     */
    @POST("r/violation/v1/inquiry/{id}/identify/")
    suspend fun identify(@Header("Authorization") token: String, @Path("id") id: String, @Body body: ViolationIdentifyBodyModel): ApiModel<Any>

    @POST("r/violation/v1/inquiry/{id}/verify/")
    suspend fun verify(@Header("Authorization") token: String, @Path("id") id: String, @Body body: ViolationVerifyBodyModel): ApiModel<Any>

    /**
     * Takes the inquiry's id like the inquiry calls do, but the path is under history/ instead of
     * inquiry/.
     */
    @GET("r/violation/v1/history/{id}/")
    suspend fun getHistory(@Header("Authorization") token: String, @Path("id") id: String): ApiModel<ViolationInquiryHistoryModel>

    /**
     * Posts to the base violation invoice path, while payFines and payImage post to its fine/ and
     * image/ sub-paths; all three return the same invoice type.
     */
    @POST("r/payment/transaction/v3/invoice/violation/")
    suspend fun getInvoice(
        @Header("Authorization") token: String,
        @Body body: ViolationInvoiceBodyModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>>

    @POST("r/payment/transaction/v3/invoice/violation/fine/")
    suspend fun payFines(
        @Header("Authorization") token: String,
        @Body body: ViolationPayFineBodyModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>>

    @POST("r/payment/transaction/v3/invoice/violation/image/")
    suspend fun payImage(
        @Header("Authorization") token: String,
        @Body body: ViolationPayImageBodyModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>>
}
