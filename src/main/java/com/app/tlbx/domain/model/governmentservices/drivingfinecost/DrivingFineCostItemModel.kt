/*
 * One driving fine row: a title and a code plus strings under village, city and big_city, all
 * required in the JSON.
 */
package com.app.tlbx.domain.model.governmentservices.drivingfinecost

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DrivingFineCostItemModel(
	@Json(name = "village")
	val village: String,
	@Json(name = "city")
	val city: String,
	@Json(name = "big_city")
	val bigCity: String,
	@Json(name = "title")
	val title: String,
	@Json(name = "code")
	val code: String,
)
