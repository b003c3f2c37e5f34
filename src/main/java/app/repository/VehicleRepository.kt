/*
 * Declares the freeway-toll vehicle inquiries as an interface: a paged list of saved inquiries,
 * their edit and delete, the toll data of one inquiry or of a new one, and its invoice and wallet
 * payment. Single calls return Flows of Resource states, and the list returns PagingData.
 */
package app.repository

import androidx.paging.PagingData
import app.resource.Resource
import com.app.tlbx.domain.model.freewayinquiry.FreewayTollData
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryEditBodyModel
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryRequestBody
import com.app.tlbx.domain.model.freewayinquiry.VehicleInvoiceBodyModel
import com.app.tlbx.domain.model.freewayinquiry.VehiclePayBodyModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import kotlinx.coroutines.flow.Flow

/**
 * Its callers, the freeway-toll view models, import it as repository.VehicleRepository; the Impl,
 * VehicleInquiryRepositoryImpl, names it repository.VehicleInquiryRepository. Member names are the view models'
 * calls.
 */
interface VehicleRepository {
    /**
     * Being paged, it has no Resource states; load errors arrive through PagingData's load state.
     */
    fun getInquiries(appType: String): Flow<PagingData<VehicleInquiryModel>>
    fun deleteInquiry(id: String): Flow<Resource<Any>>
    fun editInquiry(id: String, model: VehicleInquiryEditBodyModel): Flow<Resource<Any?>>
    /**
     * Both lookups return FreewayTollData?, so a Success may carry null.
     */
    fun getVehicleInquiry(vehicleInquiryId: String): Flow<Resource<FreewayTollData?>>
    fun createInquiry(body: VehicleInquiryRequestBody): Flow<Resource<FreewayTollData?>>
    /**
     * Payment and invoice share one result type, a vehicle-specific PaymentInvoiceModel that may
     * be null.
     */
    fun payVehicleFromWallet(body: VehiclePayBodyModel): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.VehicleInvoiceDetailModel>?>>
    fun getVehicleInvoice(body: VehicleInvoiceBodyModel): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.VehicleInvoiceDetailModel>?>>
}
