package app.repository

import app.data.source.BillPaymentRemoteDataSource
import app.data.source.SessionStore
import app.mapping.ThrowableHandler
import app.resource.Resource
import com.app.tlbx.domain.model.payment.BillInvoiceRequestModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Written from its caller (FineDetailsViewModel, imported as repository.BillRepository, declared in no file): a
 * bill's invoice, to be paid on the invoice screen, for the signed-in user.
 */
class BillRepository(
    private val remoteDataSource: BillPaymentRemoteDataSource,
    private val sessionStore: SessionStore,
    private val throwableHandler: ThrowableHandler
) {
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
