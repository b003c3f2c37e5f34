package com.app.tlbx.domain.model.club.missions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of missions (the mission list and widget read
 * data?.missions); the paging keys are those of the sibling paged lists (DiscountResponseModel,
 * PaginationModel), as the tree gives no other.
 */
@JsonClass(generateAdapter = true)
data class MissionResponseModel(
	@Json(name = "count") val count: Int?,
	@Json(name = "next") val next: String?,
	@Json(name = "previous") val previous: String?,
	@Json(name = "results") val missions: List<MissionModel>?
)
