/*
 * Describes one page of vehicle inquiry results: total and per-page counts, page total, next and
 * previous strings, and the results list, all nullable.
 */
package com.app.tlbx.domain.model.freewayinquiry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleInquiryListModel(
    @Json(name = "count") val count: Int?,
    @Json(name = "current_data_count") val currentDataCount: Int?,
    @Json(name = "total_pages") val totalPages: Int?,
    @Json(name = "next") val next: String?,
    @Json(name = "previous") val previous: String?,
    @Json(name = "results") val results: List<VehicleInquiryModel>?
)
