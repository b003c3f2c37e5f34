/*
 * Holds one discount read from JSON, with keys such as end_date mapped to names such as
 * finishDate. Only id and finishDate are non-null; every other field may be null or absent, and
 * DiscountModelJsonAdapter enforces this when parsing.
 */
package com.app.tlbx.domain.model.club.discounts

import androidx.compose.runtime.Stable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model representing a discount. [EMPTY] is a placeholder with id and finish date -1.
 **/
@Stable
@JsonClass(generateAdapter = true)
data class DiscountModel(
	@Json(name = "id") val id: Long,
	@Json(name = "title") val title: String?,
	@Json(name = "description") val description: String?,
	@Json(name = "image") val image: String?,
	@Json(name = "cost") val cost: Int?,
	@Json(name = "provider") val provider: String?,
	@Json(name = "end_date") val finishDate: Long,
	@Json(name = "total") val total: Int?,
	@Json(name = "available") val available: Int?,
	@Json(name = "user_reached_limit") val userReachedLimit: Boolean?
) {
	companion object {
		/**
		 * EMPTY sets both non-null Long fields to -1 and every nullable field to null. As a data
		 * class, any DiscountModel holding exactly these values compares equal to it.
		 */
		val EMPTY = DiscountModel(
			-1L,
			null,
			null,
			null,
			null,
			null,
			-1L,
			null,
			null,
			null
		)
	}
}
