/*
 * Wraps the list read from the JSON key calendar_settings, which is null when that key is absent.
 */
package com.app.tlbx.domain.model.calendar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalendarSettingResponseModel (
  @Json(name = "calendar_settings")
  val calendarSettings: List<CalendarSettingResponseDetailModel>?= null
)
