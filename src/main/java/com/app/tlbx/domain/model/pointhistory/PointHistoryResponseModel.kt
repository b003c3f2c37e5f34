/*
 * Wraps one page of point-history entries with a count, next and previous strings, an overall
 * total_point and the results list, all nullable.
 */
package com.app.tlbx.domain.model.pointhistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointHistoryResponseModel (
    @Json(name = "count") val count: Int?,
    @Json(name = "next") val next: String?,
    @Json(name = "previous") val previous: String?,
    @Json(name = "total_point") val totalPoint: Int?,
    @Json(name = "results") val results: List<PointHistoryModel>?,
)
