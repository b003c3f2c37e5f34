/*
 * Holds seven nullable fields mapped to snake_case JSON keys; the last three (league, game and
 * leaderboard ids) default to null when the caller leaves them out.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GamePowerUpInvoiceRequestModel(
    @Json(name = "amount")
    val amount: Int?,
    @Json(name = "powerup_id")
    val powerUpId: String?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "market")
    val market: String?,
    @Json(name = "league_id")
    val leagueId: String? = null,
    @Json(name = "game_id")
    val gameId: String? = null,
    @Json(name = "leaderboard_id")
    val leaderboardId: String? = null
)
