/*
 * Top-level response body whose required charge key holds the operator list.
 */
package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargeResponseModel(
    @Json(name = "charge") val charge: ChargeModel,
)
