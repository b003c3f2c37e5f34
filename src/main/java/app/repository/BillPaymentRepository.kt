/*
 * Covers bill payment: inquiring a bill by phone and bill type, building invoices from bill and
 * payment ids, and paying from the wallet. Every call returns a Flow of Resource results.
 */
package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.payment.BillInquiryModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.PayFromWalletBodyModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import kotlinx.coroutines.flow.Flow

interface BillPaymentRepository {

    fun getBillInvoice(
        billId: String,
        payId: String
    ): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.BillInvoiceDetailModel>>>

    /**
     * The inquiry result can be null inside the Resource, so callers check it before building
     * invoices.
     */
    fun inquireBill(phone: String, billType: Int): Flow<Resource<BillInquiryModel?>>

    /**
     * Builds two invoices from one inquiry result and returns them together as a Pair. typeId and
     * isPaid are passed along with the inquiry.
     */
    fun getBillInvoicePair(
        billInquiryModel: BillInquiryModel,
        typeId: Int,
        isPaid: Boolean
    ): Flow<Resource<Pair<PaymentInvoiceModel<PaymentInvoiceDetailModel.BillInvoiceDetailModel>,
            PaymentInvoiceModel<PaymentInvoiceDetailModel.BillInvoiceDetailModel>>>>

    fun getPaymentInvoice(
        billId: String,
        payId: String,
        typeId: Int,
        amount: Long,
        isPaid: Boolean
    ): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.BillInvoiceDetailModel>>>

    fun payFromWallet(chargeModel: PayFromWalletBodyModel): Flow<Resource<TransactionResponseModel>>
}
