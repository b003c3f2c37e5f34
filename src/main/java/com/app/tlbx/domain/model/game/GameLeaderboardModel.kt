/*
 * Wraps a leaderboard response: an entry count plus two lists of entries read from the AllTime and
 * Player keys, all nullable and Parcelable.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameLeaderboardModel(

    @Json(name = "count")
    val count: Int?,

    @Json(name = "AllTime")
    val leaders: List<GameLeaderDetailModel>?,

    @Json(name = "Player")
    val playerLeaders: List<GameLeaderDetailModel>?
) : Parcelable
