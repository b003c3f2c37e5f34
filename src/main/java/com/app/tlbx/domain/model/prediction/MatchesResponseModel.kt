/*
 * Holds the match list read from the JSON key "list" and the integer under "total_row".
 */
package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchesResponseModel(
    @Json(name = "list") val matches: List<MatchModel>,
    @Json(name = "total_row") val totalNumber: Int
)
