/*
 * Declares the freeway-toll inquiry calls; each takes the user's token and returns an ApiModel.
 * Create and retry answer with FreewayTollData, delete and edit with an untyped payload, and pay
 * and fetchInvoice with a payment invoice that carries a vehicle detail.
 */
package app.data.source

import com.app.tlbx.domain.model.freewayinquiry.FreewayTollData
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryEditBodyModel
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryListModel
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryRequestBody
import com.app.tlbx.domain.model.freewayinquiry.VehicleInvoiceBodyModel
import com.app.tlbx.domain.model.freewayinquiry.VehiclePayBodyModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.remote.ApiModel

/**
 * The freeway-toll inquiries of the signed-in user (its caller is VehicleInquiryRepositoryImpl). Its Retrofit
 * side comes with the freeway screens.
 */
interface RemoteVehicleDataSource {
    /**
     * type, pageSize and pageNumber together choose which inquiries are listed, and the token is
     * the second parameter here, not the last.
     */
    suspend fun fetchInquiries(type: String, token: String, pageSize: Int, pageNumber: Int): ApiModel<VehicleInquiryListModel>
    suspend fun deleteInquiry(id: String, token: String): ApiModel<Any>
    suspend fun editInquiry(id: String, body: VehicleInquiryEditBodyModel, token: String): ApiModel<Any>
    /**
     * Retry answers with the same FreewayTollData that createInquiry returns, so both results can
     * be handled through one path.
     */
    suspend fun retryInquiry(id: String, token: String): ApiModel<FreewayTollData>
    suspend fun createInquiry(body: VehicleInquiryRequestBody, token: String): ApiModel<FreewayTollData>
    /**
     * payInquiry and fetchInvoice share a return type and differ only in their request bodies.
     */
    suspend fun payInquiry(body: VehiclePayBodyModel, token: String): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.VehicleInvoiceDetailModel>>
    suspend fun fetchInvoice(body: VehicleInvoiceBodyModel, token: String): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.VehicleInvoiceDetailModel>>
}
