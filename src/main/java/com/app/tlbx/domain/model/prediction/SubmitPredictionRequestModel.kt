/*
 * Carries a score prediction for one match as the integers "match", "home_score" and "away_score".
 */
package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitPredictionRequestModel(
    @Json(name = "match") val matchId: Int,
    @Json(name = "home_score") val homeScore: Int,
    @Json(name = "away_score") val awayScore: Int
)
