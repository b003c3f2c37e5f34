/*
 * Holds the match id and the two predicted scores returned after submitting, under the same three
 * JSON keys.
 */
package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitPredictionResponseModel(
    @Json(name = "match") val matchId: Int,
    @Json(name = "home_score") val homeScore: Int,
    @Json(name = "away_score") val awayScore: Int
)
