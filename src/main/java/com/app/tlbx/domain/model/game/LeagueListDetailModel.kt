/*
 * One league entry as read from JSON. Only id is required; every other field may be null, and
 * instances can travel between Android components as Parcelable.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LeagueListDetailModel(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String?,
    @Json(name = "game_id") val gameId: Long?,
    @Json(name = "background") val background: String?,
    @Json(name = "start_date") val startDate: Long?,
    @Json(name = "finish_date") val finishDate: Long?,
    @Json(name = "expired") val expired: Boolean?
) : Parcelable
