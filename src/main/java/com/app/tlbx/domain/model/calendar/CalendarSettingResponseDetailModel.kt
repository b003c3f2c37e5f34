/*
 * Holds one calendar setting entry, a date text and an offset, both optional and null by default.
 */
package com.app.tlbx.domain.model.calendar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalendarSettingResponseDetailModel (
  @Json(name = "date")
  val date: String?= null,

  @Json(name = "offset")
  val offset: Int?= null
)
