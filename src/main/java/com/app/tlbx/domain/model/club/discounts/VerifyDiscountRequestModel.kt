/*
 * Wraps one required coupon string, serialized under the key coupon.
 */
package com.app.tlbx.domain.model.club.discounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyDiscountRequestModel(
	@Json(name = "coupon") val coupon: String
)
