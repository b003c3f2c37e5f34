package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One match of a prediction league. The match list (MatchStateMapper) reads
 * every field; "home_score"/"away_score" are the prediction requests' keys, the others (which the
 * tree does not name) are the property names in snake_case. dateTime is an ISO time with offset.
 */
@JsonClass(generateAdapter = true)
data class MatchModel(
    @Json(name = "id") val id: Int,
    @Json(name = "home_team") val homeTeam: TeamModel,
    @Json(name = "away_team") val awayTeam: TeamModel,
    @Json(name = "home_score") val homeScore: Int?,
    @Json(name = "away_score") val awayScore: Int?,
    @Json(name = "is_active") val isActive: Boolean,
    @Json(name = "is_prediction_open") val isPredictionOpen: Boolean,
    @Json(name = "level") val level: Level?,
    @Json(name = "user_prediction") val userPrediction: UserPredictionModel?,
    @Json(name = "date_time") val dateTime: String,
)
