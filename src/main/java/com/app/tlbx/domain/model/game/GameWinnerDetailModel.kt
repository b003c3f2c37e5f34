/*
 * One game winner entry; only userId is required and non-null, while every other field may be
 * missing or null. Moshi maps the snake_case JSON keys and Parcelize lets instances pass between
 * Android components.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameWinnerDetailModel(
    @Json(name = "user_id")
    val userId: Long,
    @Json(name = "game_id")
    val gameId: Long?,
    @Json(name = "is_mine")
    val isMine: Boolean?,
    @Json(name = "user")
    val user: String?,
    @Json(name = "league_id")
    val leagueId: Long?,
    @Json(name = "league")
    val league: String?,
    @Json(name = "score")
    val score: Long?,
    @Json(name = "rank")
    val rank: Long?,
    @Json(name = "reward")
    val reward: GameRewardDetailModel?,
) : Parcelable
