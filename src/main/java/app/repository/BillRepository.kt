package app.repository

import app.data.source.BillPaymentRemoteDataSource
import app.data.source.SessionStore
import app.mapping.ThrowableHandler
import app.resource.Resource
import com.app.tlbx.domain.model.billvalidation.BillType
import com.app.tlbx.domain.model.payment.BillInquiryModel
import com.app.tlbx.domain.model.payment.BillInvoiceRequestModel
import com.app.tlbx.domain.model.payment.HomePhoneBillInquiryRequestModel
import com.app.tlbx.domain.model.payment.MobileBillInquiryRequestModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A bill's invoice, to be paid on the invoice screen, and a phone bill's terms, for the signed-in user. Its
 * callers are FineDetailsViewModel and the bill screens' view models.
 */
class BillRepository(
    private val remoteDataSource: BillPaymentRemoteDataSource,
    private val sessionStore: SessionStore,
    private val throwableHandler: ThrowableHandler
) {
    /** A phone bill's terms: a house phone by its number, a cell phone by its mobile number. */
    fun getBill(billId: String, type: Int): Flow<Resource<BillInquiryModel>> = flow {
        emit(Resource.Loading)
        try {
            val token = "Bearer ${sessionStore.getAccessToken()}"
            val reply = if (BillType.fromCode(type) == BillType.HOUSE_PHONE) remoteDataSource.inquirePhoneBill(token, HomePhoneBillInquiryRequestModel(billId))
            else remoteDataSource.inquireMobileBill(token, MobileBillInquiryRequestModel(billId, ""))
            emit(Resource.Success(reply.data!!))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    /** A bill's invoice by its bill id (file id) and, where known, its payment id (second id). */
    fun getInvoice(fileId: String, secondId: String?):
            Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.BillInvoiceDetailModel>?>> = flow {
        emit(Resource.Loading)
        try {
            val token = "Bearer ${sessionStore.getAccessToken()}"
            emit(Resource.Success(remoteDataSource.createBillInvoice(token, BillInvoiceRequestModel(fileId, secondId, null)).data))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    fun createBill(billId: String, paymentId: String, typeId: Int):
            Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.BillInvoiceDetailModel>?>> = flow {
        emit(Resource.Loading)
        try {
            val token = "Bearer ${sessionStore.getAccessToken()}"
            emit(Resource.Success(remoteDataSource.createBillInvoice(token, BillInvoiceRequestModel(billId, paymentId, typeId)).data))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }
}
