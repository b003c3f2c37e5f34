/*
 * Holds a league message and its finishing text, both required non-null strings, parcelable and
 * mapped from snake_case JSON keys.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameLeagueMessageModel(
    @Json(name = "league_message")
    val leagueMessage: String,
    @Json(name = "message_finish")
    val messageFinish: String
) : Parcelable
