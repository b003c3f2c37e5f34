/*
 * Declares Retrofit suspend endpoints for bill payment: inquiry calls that each post a request
 * model for one kind of bill, an invoice call, and a wallet payment call. Each call sends the
 * caller's token in the Authorization header and gets the body back inside ApiModel. The interface
 * holds no state, since Retrofit builds the implementation. Because each function is suspend and
 * returns a body type, a non-2xx status is thrown as an HttpException rather than returned.
 */
package app.api2

import com.app.tlbx.domain.model.payment.BillInquiryModel
import com.app.tlbx.domain.model.payment.BillInvoiceRequestModel
import com.app.tlbx.domain.model.payment.BillPaymentInquiryModel
import com.app.tlbx.domain.model.payment.GeneralBillInquiryRequestModel
import com.app.tlbx.domain.model.payment.HomeBillInquiryRequestModel
import com.app.tlbx.domain.model.payment.HomePhoneBillInquiryRequestModel
import com.app.tlbx.domain.model.payment.MobileBillInquiryRequestModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.PayFromWalletBodyModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface BillPaymentApi {

    @POST("r/payment/bill/v1/inquiry/home/")
    suspend fun inquireHomeBill(
        @Header("Authorization") token: String,
        @Body homeInquiryRequestModel: HomeBillInquiryRequestModel
    ): ApiModel<BillInquiryModel>

    /**
     * The reply is the generic PaymentInvoiceModel typed with BillInvoiceDetailModel, and the
     * converter uses this full generic type from the signature to parse the detail part.
     */
    @POST("r/payment/transaction/v3/invoice/bill/")
    suspend fun requestBillInvoice(
        @Header("Authorization") token: String,
        @Body billInvoiceRequestModel: BillInvoiceRequestModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.BillInvoiceDetailModel>>

    /**
     * The home, home-phone and mobile inquiries all return BillInquiryModel, but this inquiry by
     * id returns BillPaymentInquiryModel.
     */
    @POST("r/payment/bill/v1/inquiry/with_id/")
    suspend fun inquireGeneralBill(
        @Header("Authorization") token: String,
        @Body generalBillInquiryRequestModel: GeneralBillInquiryRequestModel
    ): ApiModel<BillPaymentInquiryModel>

    @POST("r/payment/bill/v1/inquiry/home_phone/")
    suspend fun inquireHomePhoneBill(
        @Header("Authorization") token: String,
        @Body homePhoneBillInquiryRequestModel: HomePhoneBillInquiryRequestModel
    ): ApiModel<BillInquiryModel>

    /**
     * This is the only call in the interface that adds Accept: application/json to the token
     * header. Its body type, PayFromWalletBodyModel, comes from the charge package.
     */
    @POST("r/payment/bill/v2/pay/")
    @Headers("Accept: application/json")
    suspend fun payBill(
        @Header("Authorization") token: String, @Body chargeModel: PayFromWalletBodyModel
    ): ApiModel<TransactionResponseModel>

    @POST("r/payment/bill/v1/inquiry/mobile/")
    suspend fun inquireMobileBill(
        @Header("Authorization") token: String,
        @Body mobileBillInquiryRequestModel: MobileBillInquiryRequestModel
    ): ApiModel<BillInquiryModel>

}
