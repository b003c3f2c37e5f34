/*
 * Carries a score to send as JSON; score is required, while game, league and duration default to
 * null when omitted.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameScoreRequestModel(
    @Json(name = "game") val game: String? = null,
    @Json(name = "league") val league: String? = null,
    @Json(name = "score") val score: Int,
    @Json(name = "duration") val duration: Int? = null,
)
