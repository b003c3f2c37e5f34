/*
 * Declares suspending bill-payment calls: four inquiries split by bill kind, invoice creation and
 * wallet payment. All of them take a token and return ApiModel results.
 */
package app.data.source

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

interface BillPaymentRemoteDataSource {
	suspend fun inquirePhoneBill(
		token: String,
		homePhoneBillInquiryRequestModel: HomePhoneBillInquiryRequestModel
	): ApiModel<BillInquiryModel>

	suspend fun inquireHomeBill(
		token: String,
		homeBillInquiryRequestModel: HomeBillInquiryRequestModel
	): ApiModel<BillInquiryModel>

	/**
	 * The phone, home and mobile inquiries return BillInquiryModel, but the general inquiry
	 * returns BillPaymentInquiryModel instead.
	 */
	suspend fun inquireGeneralBill(
		token: String,
		generalBillInquiryRequestModel: GeneralBillInquiryRequestModel
	): ApiModel<BillPaymentInquiryModel>

	suspend fun inquireMobileBill(
		token: String,
		mobileBillInquiryRequestModel: MobileBillInquiryRequestModel
	): ApiModel<BillInquiryModel>

	/**
	 * The invoice's detail type is fixed to BillInvoiceDetailModel, so callers can read
	 * bill-specific fields without casting.
	 */
	suspend fun createBillInvoice(
		token: String,
		billInvoiceRequestModel: BillInvoiceRequestModel
	): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.BillInvoiceDetailModel>>

	/**
	 * Pays from the wallet using a PayFromWalletBodyModel and returns a TransactionResponseModel.
	 */
	suspend fun payBillFromWallet(
		token: String,
		chargeModel: PayFromWalletBodyModel
	): ApiModel<TransactionResponseModel>
}
