/*
 * Holds a mobile number and operator string, mapped to the JSON keys mobile and operator.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileBillInquiryRequestModel(
    @Json(name = "mobile")
    val mobile: String,
    @Json(name = "operator")
    val operator: String,
)
