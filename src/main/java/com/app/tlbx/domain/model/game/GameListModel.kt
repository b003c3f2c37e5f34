/*
 * Holds a total count and an optional list of GameInfoModel entries, read from JSON keys "count"
 * and "results" and passable in Android parcels.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameListModel(
  @Json(name = "count") val count: Int,
  @Json(name = "results") val results: List<GameInfoModel>?
) : Parcelable
