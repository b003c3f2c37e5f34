/*
 * Reads and writes CalendarOccasionModel directly from the JsonReader and JsonWriter without
 * looking up any adapters, so the Moshi argument goes unused. fromJson keeps title and holiday in
 * locals and the three integers in one array, then checks them all once the object closes. toJson
 * writes the five keys in declared order.
 */
package com.app.tlbx.domain.model.calendar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes CalendarOccasionModel, in the shape of the generated adapters beside it; every field is required.
 */
class CalendarOccasionModelJsonAdapter(
  @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<CalendarOccasionModel>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "holiday", "calendarType", "month", "day")

  override fun fromJson(reader: JsonReader): CalendarOccasionModel {
    var title: String? = null
    var holiday: Boolean? = null
    val numbers = arrayOfNulls<Int>(3)
    reader.beginObject()
    while (reader.hasNext()) {
      when (val index = reader.selectName(options)) {
        // This reads without a nullable adapter, so an explicit JSON null here fails in the reader
        // rather than at the missing-field check below.
        0 -> title = reader.nextString()
        1 -> holiday = reader.nextBoolean()
        // Option indices 2, 3 and 4 map to slots 0, 1 and 2. For example,
        // {"calendarType":0,"month":1,"day":7} fills numbers as [0, 1, 7], matching the
        // constructor order calendarType, month, day.
        2, 3, 4 -> numbers[index - 2] = reader.nextInt()
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // One check covers all five fields. The message gives only the reader's path, not which key
    // was missing.
    if (title == null || holiday == null || numbers.any { it == null }) {
      throw JsonDataException("Required property missing at ${reader.path}")
    }
    return CalendarOccasionModel(title, holiday, numbers[0]!!, numbers[1]!!, numbers[2]!!)
  }

  override fun toJson(writer: JsonWriter, value_: CalendarOccasionModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title").value(value_.name)
    writer.name("holiday").value(value_.holiday)
    writer.name("calendarType").value(value_.calendarType)
    writer.name("month").value(value_.month)
    writer.name("day").value(value_.day)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CalendarOccasionModel)"
}
