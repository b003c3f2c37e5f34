/*
 * Declares remote calls for buying internet packages: listing packages, fetching discounted
 * offers, looking up a mobile number, paying from the wallet, and creating a payment invoice. Only
 * the package list is fetched without a token. Every call returns its result inside ApiModel, and
 * the invoice is typed to the internet package detail.
 */
package app.data.source

import com.app.tlbx.domain.model.payment.InternetPackageDiscountBodyModel
import com.app.tlbx.domain.model.payment.InternetPackageInquiryResponseModel
import com.app.tlbx.domain.model.payment.InternetPackageInvoiceRequestModel
import com.app.tlbx.domain.model.payment.InternetPackageResponseModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.BuyFromWalletBodyModel
import com.app.tlbx.domain.model.payment.charge.ChargeDiscountResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel

interface InternetPackageApi {

    /**
     * Takes no token, so the package list is requested without a signed-in user.
     */
    suspend fun getInternetPackages(): ApiModel<InternetPackageResponseModel>

    /**
     * Discounts come back as a list of charge discount models for the body sent.
     */
    suspend fun getDiscountedPackages(
        token: String,
        internetModel: InternetPackageDiscountBodyModel
    ): ApiModel<List<ChargeDiscountResponseModel>>

    /**
     * mobile, operatorName and simCardType are plain strings, so the caller must supply values the
     * server accepts.
     */
    suspend fun inquireInternetPackage(
        token: String,
        mobile: String,
        operatorName: String,
        simCardType: String
    ): ApiModel<InternetPackageInquiryResponseModel>

    /**
     * Uses the body model from the charge package and returns a transaction result.
     */
    suspend fun buyFromWallet(
        token: String,
        internetModel: BuyFromWalletBodyModel
    ): ApiModel<TransactionResponseModel>

    /**
     * The returned invoice detail is typed as the internet package invoice detail.
     */
    suspend fun createInternetInvoice(
        token: String,
        internetPackageInvoiceRequestModel: InternetPackageInvoiceRequestModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>>
}
