/*
 * Holds one paged list response: count, next and previous as strings, and the results array as
 * discountList. Every field is nullable.
 */
package com.app.tlbx.domain.model.club.discounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountResponseModel(
	@Json(name = "count") val count: Int?,
	@Json(name = "next") val next: String?,
	@Json(name = "previous") val previous: String?,
	@Json(name = "results") val discountList: List<DiscountModel>?
)
