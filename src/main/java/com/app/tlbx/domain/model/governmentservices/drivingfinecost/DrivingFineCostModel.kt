/*
 * Wraps the list of driving fine items carried under the JSON key driving_fine_cost_list.
 */
package com.app.tlbx.domain.model.governmentservices.drivingfinecost

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DrivingFineCostModel(
	@Json(name = "driving_fine_cost_list")
	val drivingFineCostList: List<DrivingFineCostItemModel>,
)
