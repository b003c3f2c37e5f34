/*
 * Holds the result of buying a discount: an id, a coupon string, a used flag and a title, all
 * non-null.
 */
package com.app.tlbx.domain.model.club.discounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountPurchaseResponseModel(
	@Json(name = "id") val id: Long,
	@Json(name = "coupon") val coupon: String,
	@Json(name = "is_used") val isUsed: Boolean,
	@Json(name = "title") val title: String
)
