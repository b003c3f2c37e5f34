/*
 * Describes one league winner and its nested GameRewardModel reward. Every field is nullable, so
 * any key, including is_mine and reward, may come back as null.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameLeagueWinnerModel(
    @Json(name = "league_id")
    val leagueId: Int?,
    @Json(name = "user_id")
    val userId: Int?,
    @Json(name = "is_mine")
    val isMine: Boolean?,
    @Json(name = "nickname")
    val nickname: String?,
    @Json(name = "score")
    val score: Int?,
    @Json(name = "reward")
    val reward: GameRewardModel?
) : Parcelable
