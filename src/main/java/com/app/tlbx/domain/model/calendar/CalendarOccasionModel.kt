package com.app.tlbx.domain.model.calendar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One yearly occasion of the calendar: its title, whether it is a holiday, and its day (month and day) in the
 * calendar it is kept in (calendarType: 0 Persian, 1 Hijri, 2 Gregorian, as the events' calendarType).
 */
@JsonClass(generateAdapter = true)
data class CalendarOccasionModel(
    @Json(name = "title") val name: String,
    @Json(name = "holiday") val holiday: Boolean,
    @Json(name = "calendarType") val calendarType: Int,
    @Json(name = "month") val month: Int,
    @Json(name = "day") val day: Int,
) {
    fun isHoliday(): Boolean = holiday

    fun getTitle(): String = name
}
