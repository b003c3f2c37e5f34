/*
 * Declares internet package operations: durations looked up by mobile number, operator and SIM
 * type, the package catalog, discounts for a chosen package, invoice creation and buying from the
 * wallet. Each is delivered as a flow of Resource.
 */
package app.repository

import com.app.tlbx.domain.model.payment.InternetPackageDiscountBodyModel
import com.app.tlbx.domain.model.payment.InternetPackageInquiryDurationModel
import com.app.tlbx.domain.model.payment.InternetPackageInvoiceRequestModel
import com.app.tlbx.domain.model.payment.InternetPackageModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.BuyFromWalletBodyModel
import com.app.tlbx.domain.model.payment.charge.ChargeDiscountResponseModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface InternetPackageRepository {
    fun getInternetPackageDurations(
        mobile: String,
        operatorName: String,
        simCardType: String
    ): Flow<Resource<List<InternetPackageInquiryDurationModel>>>
    /**
     * The catalog takes no arguments and its model may be null, unlike the duration list above.
     */
    fun getInternetPackages(): Flow<Resource<InternetPackageModel?>>
    fun getInternetPackageDiscounts(internetModel: InternetPackageDiscountBodyModel): Flow<Resource<List<ChargeDiscountResponseModel>>>
    /**
     * The invoice carries the InternetPackageInvoiceDetailModel case of the invoice detail model.
     */
    fun createInternetPackageInvoice(internetPackageInvoiceRequestModel: InternetPackageInvoiceRequestModel):
            Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>>>
    fun buyInternetPackageFromWallet(internetModel: BuyFromWalletBodyModel): Flow<Resource<TransactionResponseModel>>
}
