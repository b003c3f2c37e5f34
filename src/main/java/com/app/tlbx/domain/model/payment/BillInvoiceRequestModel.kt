package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for a bill invoice, as BillInvoiceRequestModelJsonAdapter reads and writes it.
 */
@JsonClass(generateAdapter = true)
data class BillInvoiceRequestModel(
    @Json(name = "bill_id") val billId: String?,
    @Json(name = "pay_id") val paymentId: String?,
    @Json(name = "type_id") val typeId: Int?
)
