/*
 * Holds one calendar event as a mutable value that Moshi reads and writes as JSON under the same
 * key names, and that can be passed between Android components as a Parcelable.
 */
package com.app.tlbx.domain.model.calendar

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only id and the three trailing flags have defaults, so JSON missing any other key fails to
 * parse; the flags are nullable, so an explicit JSON null is accepted for them.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CalendarEventsModel(
    @Json(name = "id") var id: Int = 0,
    @Json(name = "title") var title: String,
    @Json(name = "day") var day: Int,
    @Json(name = "month") var month: Int,
    @Json(name = "year") var year: Int,
    @Json(name = "colorId") var colorId: Int,
    @Json(name = "calendarType") var calendarType: Int,
    @Json(name = "startTime") var startTime: Int,
    @Json(name = "endTime") var endTime: Int,
    @Json(name = "preRemind") var preRemind: Int,
    @Json(name = "hasRemind") var hasRemind: Boolean,
    @Json(name = "remindSoundPath") var remindSoundPath: String,
    @Json(name = "remindVolume") var remindVolume: Int,
    @Json(name = "isHeader") var isHeader: Boolean? = false,
    @Json(name = "isEmptyEvent") var isEmptyEvent: Boolean? = false,
    @Json(name = "isGoogleEvent") var isGoogleEvent: Boolean? = false
) : Parcelable
