package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A football league of the prediction tool (PredictionApi.getLeagues): its id (the matches' "league" query),
 * its title and its next matches, which the leagues page lists under the title.
 */
@JsonClass(generateAdapter = true)
data class LeagueModel(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "matches") val matches: List<MatchModel>,
)
