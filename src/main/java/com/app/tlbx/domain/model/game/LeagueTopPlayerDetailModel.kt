/*
 * A league entry with a player total, a game icon and a list of GameLeaderboardDetailModel values.
 * Unlike LeagueListDetailModel, even id is nullable, so every key may be absent.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LeagueTopPlayerDetailModel(
    @Json(name = "id") val id: Long?,
    @Json(name = "title") val title: String?,
    @Json(name = "game_id") val gameId: Long?,
    @Json(name = "players") val players: Long?,
    @Json(name = "background") val background: String?,
    @Json(name = "game_icon") val gameIcon: String?,
    @Json(name = "leaderboards") val leaderboards: List<GameLeaderboardDetailModel>?
) : Parcelable
