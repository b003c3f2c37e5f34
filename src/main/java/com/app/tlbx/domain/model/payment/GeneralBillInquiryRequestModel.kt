/*
 * Request body for a general bill inquiry, holding the required bill and payment ids.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralBillInquiryRequestModel(
    @Json(name = "bill_id")val billId: String,
    @Json(name = "pay_id")val payId: String

)
