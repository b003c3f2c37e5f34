/*
 * Declares discount club operations: list, single and paged discount reads, paged purchase
 * history, charge and internet package invoices by id, purchasing, and discount verification
 * against those two invoice kinds.
 */
package app.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.tlbx.domain.model.club.discounts.DiscountModel
import com.app.tlbx.domain.model.club.discounts.DiscountPurchaseResponseModel
import com.app.tlbx.domain.model.club.discounts.VerifyDiscountRequestModel
import com.app.tlbx.domain.model.discounthistory.DiscountHistoryModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface DiscountRepository {
    /**
     * Returns a non-paged list sized by pageSize, next to the PagingConfig streams that page
     * through the same DiscountModel.
     */
    fun getDiscounts(pageSize: Int): Flow<Resource<List<DiscountModel>>>
    fun getDiscount(id: Long): Flow<Resource<DiscountModel>>
    fun getDiscountPages(pagingConfig: PagingConfig): Flow<PagingData<DiscountModel>>
    fun getDiscountHistoryPages(pagingConfig: PagingConfig): Flow<PagingData<DiscountHistoryModel>>
    fun getChargeInvoice(invoiceId: Long): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>>>
    fun getInternetPackageInvoice(invoiceId: Long): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>>>
    fun purchaseDiscount(id: Long): Flow<Resource<DiscountPurchaseResponseModel?>>
    /**
     * Verification takes the invoice id and a request model and returns the charge invoice again;
     * the internet package variant below mirrors it with its own invoice detail type.
     */
    fun verifyChargeDiscount(
        invoiceId: Long,
        requestModel: VerifyDiscountRequestModel
    ): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>>>
    fun verifyInternetPackageDiscount(
        invoiceId: Long,
        requestModel: VerifyDiscountRequestModel
    ): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>>>
}
