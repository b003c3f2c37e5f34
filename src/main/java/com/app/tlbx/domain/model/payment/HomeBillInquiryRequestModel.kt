/*
 * Request body for a home bill inquiry, holding the required bill id and bill type.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeBillInquiryRequestModel(
    @Json(name = "bill_id")val billId:String,
    @Json(name = "bill_type")val billType:String
)
