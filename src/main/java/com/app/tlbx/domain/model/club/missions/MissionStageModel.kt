/*
 * Holds one stage of a club mission read from JSON, with keys mapped by the Json annotations.
 * um_count and is_done may be absent and then default to 0 and false, and Parcelable lets the
 * model pass between Android components.
 */
package com.app.tlbx.domain.model.club.missions

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MissionStageModel(
    @Json(name = "id")
    val id: Int,
    @Json(name = "count")
    val count: Int,
    @Json(name = "um_count")
    val umCount: Int = 0,
    @Json(name = "is_done")
    val isDone: Boolean = false,
    @Json(name = "description")
    val description: String,
    @Json(name = "event")
    val event: String,
    @Json(name = "icon_url")
    val iconUrl: String,
    @Json(name = "order")
    val order: Int,
    @Json(name = "title")
    val title: String
) : Parcelable
