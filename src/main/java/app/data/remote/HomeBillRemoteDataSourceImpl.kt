/*
 * Runs bill payment calls against the bill payment API. These cover inquiries for home, home
 * phone, mobile and general bills, creating a bill invoice, and paying a bill from the wallet.
 * Each call sends the caller's token with a request model and returns the API's ApiModel
 * unchanged. Home, phone and mobile inquiries return BillInquiryModel, while the general inquiry
 * returns BillPaymentInquiryModel.
 */
package app.data.remote

import app.data.source.BillPaymentRemoteDataSource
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
import app.api2.BillPaymentApi

class HomeBillRemoteDataSourceImpl(
    private val homeBillApiHelper: BillPaymentApi
) : BillPaymentRemoteDataSource {

    /**
     * Returns the home bill inquiry just as the API sends it back.
     */
    override suspend fun inquireHomeBill(
        token: String,
        homeBillInquiryRequestModel: HomeBillInquiryRequestModel
    ): ApiModel<BillInquiryModel> {
        return homeBillApiHelper.inquireHomeBill(token, homeBillInquiryRequestModel)
    }


    /**
     * Maps to the API's inquireHomePhoneBill, so this method's name differs from the endpoint's
     * name.
     */
    override suspend fun inquirePhoneBill(
        token: String,
        homePhoneBillInquiryRequestModel: HomePhoneBillInquiryRequestModel
    ): ApiModel<BillInquiryModel> {
        return homeBillApiHelper.inquireHomePhoneBill(token, homePhoneBillInquiryRequestModel)
    }


    /**
     * The request model is passed through, and none of its fields are checked here.
     */
    override suspend fun inquireGeneralBill(
        token: String,
        generalBillInquiryRequestModel: GeneralBillInquiryRequestModel
    ): ApiModel<BillPaymentInquiryModel> {
        return homeBillApiHelper.inquireGeneralBill(token, generalBillInquiryRequestModel)

    }


    /**
     * Maps to the API's inquireMobileBill with the token and request model, in this order.
     */
    override suspend fun inquireMobileBill(
        token: String,
        mobileBillInquiryRequestModel: MobileBillInquiryRequestModel
    ): ApiModel<BillInquiryModel> {
        return homeBillApiHelper.inquireMobileBill(token, mobileBillInquiryRequestModel)

    }

    /**
     * Maps to requestBillInvoice and returns an invoice typed to the bill detail variant.
     */
    override suspend fun createBillInvoice(
        token: String,
        billInvoiceRequestModel: BillInvoiceRequestModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.BillInvoiceDetailModel>> {
        return homeBillApiHelper.requestBillInvoice(token, billInvoiceRequestModel)
    }


    /**
     * Maps to the API's payBill with a PayFromWalletBodyModel and returns the resulting
     * transaction.
     */
    override suspend fun payBillFromWallet(
        token: String,
        chargeModel: PayFromWalletBodyModel
    ): ApiModel<TransactionResponseModel> {
        return homeBillApiHelper.payBill(token, chargeModel)

    }

}
