/*
 * Pairs a game id with a league id, both as non-null JSON strings, so its adapter rejects a
 * payload that lacks either one or holds null.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GameSubscribeLeagueBodyModel(
    @field:Json(name = "game_id") @param:Json(name = "game_id") val gameId: String,
    @field:Json(name = "league_id") @param:Json(name = "league_id") val leagueId: String,
) : Parcelable
