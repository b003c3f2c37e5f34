/*
 * A chat session record read from JSON and passed between Android components as a Parcelable; only
 * title and dateText can be changed after construction.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AiBotSessionModel(
    @Json(name = "id") val id: String?,
    @Json(name = "title") var title: String?,
    @Json(name = "bot_id") val botId: String?,
    @Json(name = "start_date") val startDate: Long?,
    @field:Json(name = "date_text") var dateText: String?,
) : Parcelable
