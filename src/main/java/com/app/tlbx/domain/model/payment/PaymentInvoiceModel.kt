/*
 * Describes a payment invoice whose detail type T is chosen by the caller. It is mapped to JSON
 * through Moshi annotations and can be passed between Android components as a Parcelable. The
 * companion object builds bill invoices locally instead of reading them from JSON.
 */
package com.app.tlbx.domain.model.payment

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The JSON name "url" maps to ipgUrl. The defaults for isPaid and balance apply only when the JSON
 * omits those names, not when it sends null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentInvoiceModel<T : PaymentInvoiceDetailModel>(
    @Json(name = "id") val id: Long,
    @Json(name = "detail") val detail: T,
    @Json(name = "point") val point: Int?,
    @Json(name = "url") val ipgUrl: String?,
    @Json(name = "amount") val amount: Long,
    @Json(name = "original_amount") val originalAmount: Long?,
    @Json(name = "is_discount") val isDiscount: Boolean,
    @Json(name = "discount_type") val discountType: PaymentDiscountType?,
    @Json(name = "is_paid") val isPaid: Boolean = false,
    @Json(name = "balance") val balance: Long? = 0
) : Parcelable {
    companion object {
        /**
         * Creates an invoice with id -1, no discount, and null point and original amount; balance
         * is not passed, so it takes its default of 0.
         */
        fun createBillInvoice(
            amount: Long,
            billId: String,
            typeId: Int,
            isPaid: Boolean
        ) = PaymentInvoiceModel<PaymentInvoiceDetailModel.BillInvoiceDetailModel>(
            id = -1,
            detail = PaymentInvoiceDetailModel.BillInvoiceDetailModel(billId, null, null, null, null, null, typeId),
            point = null,
            ipgUrl = "",
            amount = amount,
            originalAmount = null,
            isDiscount = false,
            discountType = null,
            isPaid = isPaid
        )
    }
}
