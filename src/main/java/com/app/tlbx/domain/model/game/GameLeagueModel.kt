/*
 * Wraps the required, non-null list of active league details read from the active_leagues key; it
 * is parcelable.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameLeagueModel(
    @Json(name = "active_leagues")
    val activeLeagues: List<GameLeagueDetail>
) : Parcelable
