/*
 * Holds one leaderboard entry read from JSON keys such as is_mine and user_id, and is passed
 * between Android components as a Parcelable; every field is nullable, and both flags default to
 * false.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameLeaderDetailModel(

    @Json(name = "nickname")
    val nickname: String?,

    @Json(name = "rank")
    val rank: Int?,

    @Json(name = "score")
    val score: Int?,

    @Json(name = "is_mine")
    val isMine: Boolean? = false,

    @Json(name = "user_id")
    val userId: Int?,

    @Json(name = "isUser")
    val isUser: Boolean? = false
) : Parcelable
