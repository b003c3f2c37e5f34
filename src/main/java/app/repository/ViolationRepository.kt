/*
 * Declares the violation inquiry operations as an interface. It covers settings and inquiry types,
 * a searchable paged list of saved inquiries with create, edit and delete, the owner's
 * identification and verification, an inquiry's history, and invoices and payments. Single results
 * come as Flows of Resource states with nullable data, and lists come as PagingData. The three
 * invoice-producing members share one result type, named by the alias below.
 */
package app.repository

import androidx.paging.PagingData
import app.resource.Resource
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.violation.ViolationIdentifyBodyModel
import com.app.tlbx.domain.model.violation.ViolationImageSettingModel
import com.app.tlbx.domain.model.violation.ViolationInquiryEditBodyModel
import com.app.tlbx.domain.model.violation.ViolationInquiryHistoryModel
import com.app.tlbx.domain.model.violation.ViolationInquiryModel
import com.app.tlbx.domain.model.violation.ViolationInquiryRequestBody
import com.app.tlbx.domain.model.violation.ViolationInquiryResultModel
import com.app.tlbx.domain.model.violation.ViolationInquiryTypeModel
import com.app.tlbx.domain.model.violation.ViolationInvoiceBodyModel
import com.app.tlbx.domain.model.violation.ViolationPayFineBodyModel
import com.app.tlbx.domain.model.violation.ViolationPayImageBodyModel
import com.app.tlbx.domain.model.violation.ViolationSettingModel
import com.app.tlbx.domain.model.violation.ViolationVerifyBodyModel
import kotlinx.coroutines.flow.Flow

/**
 * The alias is private, so other files must spell out the full PaymentInvoiceModel type.
 */
private typealias ViolationInvoice = PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>

/**
 * The traffic violations by plate (its callers are the violation screens' view models):
 * the user's saved plates, the inquiry of a plate, its owner's identification, an inquiry's history and violations,
 * and their invoices.
 */
interface ViolationRepository {
    // The two settings calls return different models; both take no arguments.
    fun getViolationSetting(): Flow<Resource<ViolationSettingModel?>>
    fun imageSetting(): Flow<Resource<ViolationImageSettingModel?>>
    fun getInquiryTypes(): Flow<Resource<List<ViolationInquiryTypeModel>?>>
    // search is passed through as given; the paged result has no Resource wrapper.
    fun getInquiries(search: String): Flow<PagingData<ViolationInquiryModel>>
    fun createInquiry(body: ViolationInquiryRequestBody): Flow<Resource<ViolationInquiryModel?>>
    // Edit takes the inquiry id apart from its body, unlike createInquiry.
    fun editInquiry(id: String, body: ViolationInquiryEditBodyModel): Flow<Resource<ViolationInquiryModel?>>
    fun deleteInquiry(id: String): Flow<Resource<Any?>>
    // Identification and verification each send their own body for the inquiry id; their Any?
    // results carry only the state.
    fun setIdentifyUser(id: String, body: ViolationIdentifyBodyModel): Flow<Resource<Any?>>
    fun setVerifyUser(id: String, body: ViolationVerifyBodyModel): Flow<Resource<Any?>>
    // Returns the inquiry's history model in one piece, while inquiry(id) pages its individual
    // violations.
    fun getViolationInquiry(id: String): Flow<Resource<ViolationInquiryHistoryModel?>>
    /** The violations of an inquiry's history. */
    fun inquiry(id: String): Flow<PagingData<ViolationInquiryResultModel>>
    // Invoice, fine payment and image payment all return the same ViolationInvoice, which may be
    // null.
    fun getInvoice(body: ViolationInvoiceBodyModel): Flow<Resource<ViolationInvoice?>>
    fun payFines(body: ViolationPayFineBodyModel): Flow<Resource<ViolationInvoice?>>
    fun payImage(body: ViolationPayImageBodyModel): Flow<Resource<ViolationInvoice?>>
}
