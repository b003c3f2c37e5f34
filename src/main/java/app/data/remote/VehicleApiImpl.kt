/*
 * Implements RemoteVehicleDataSource by forwarding each call to VehicleApi, whose methods take the
 * token first, so the arguments are reordered but never changed.
 */
package app.data.remote

import app.api2.VehicleApi
import app.data.source.RemoteVehicleDataSource
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryEditBodyModel
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryRequestBody
import com.app.tlbx.domain.model.freewayinquiry.VehicleInvoiceBodyModel
import com.app.tlbx.domain.model.freewayinquiry.VehiclePayBodyModel

/** RemoteVehicleDataSource over the Retrofit VehicleApi. */
class VehicleApiImpl(private val api: VehicleApi) : RemoteVehicleDataSource {
    /**
     * type moves from first place to after the token, and pageSize stays before pageNumber;
     * swapping the two String arguments by mistake would still compile.
     */
    override suspend fun fetchInquiries(type: String, token: String, pageSize: Int, pageNumber: Int) =
        api.fetchInquiries(token, type, pageSize, pageNumber)

    override suspend fun deleteInquiry(id: String, token: String) = api.deleteInquiry(token, id)

    /**
     * The id and edit body are passed in the API's order of token, id, body.
     */
    override suspend fun editInquiry(id: String, body: VehicleInquiryEditBodyModel, token: String) = api.editInquiry(token, id, body)

    override suspend fun retryInquiry(id: String, token: String) = api.retryInquiry(token, id)

    override suspend fun createInquiry(body: VehicleInquiryRequestBody, token: String) = api.createInquiry(token, body)

    override suspend fun payInquiry(body: VehiclePayBodyModel, token: String) = api.payInquiry(token, body)

    override suspend fun fetchInvoice(body: VehicleInvoiceBodyModel, token: String) = api.fetchInvoice(token, body)
}
