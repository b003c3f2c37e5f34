/*
 * Holds the result of a bill payment inquiry for Moshi to map from JSON; isPaid defaults to false
 * when is_paid is absent.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillPaymentInquiryModel(
    @Json(name = "bill_id")
    val billId: String,
    @Json(name = "pay_id")
    val paymentId: String,
    @Json(name = "type_id")
    val typeId: Int,
    @Json(name = "amount") val amount: Long,
    @Json(name = "is_paid")
    val isPaid: Boolean = false,
)
