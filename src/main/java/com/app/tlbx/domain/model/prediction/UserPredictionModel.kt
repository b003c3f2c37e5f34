package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user's prediction of a match and, once the match is over, its result and points. Written
 * from the match list, which reads all four; the score keys are those of
 * SubmitPredictionRequestModel, "result" and "point" the property names.
 */
@JsonClass(generateAdapter = true)
data class UserPredictionModel(
    @Json(name = "home_score") val homeScore: Int?,
    @Json(name = "away_score") val awayScore: Int?,
    @Json(name = "result") val result: UserPredictionResult?,
    @Json(name = "point") val point: Int?,
)
