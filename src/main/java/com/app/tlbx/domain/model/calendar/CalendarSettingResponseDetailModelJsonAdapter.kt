/*
 * Reads and writes CalendarSettingResponseDetailModel JSON with Moshi, where date and offset are
 * both nullable with null defaults. Parsing clears one mask bit for each key it sees and tracks
 * the values in locals. When both keys appeared, the plain constructor is called. Otherwise the
 * cached default-arguments constructor is used, and it fills each absent field with its default.
 */
package com.app.tlbx.domain.model.calendar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class CalendarSettingResponseDetailModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CalendarSettingResponseDetailModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "offset")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "offset")

  @Volatile
  private var cachedConstructor: Constructor<CalendarSettingResponseDetailModel>? = null

  override fun fromJson(reader: JsonReader): CalendarSettingResponseDetailModel {
    var result: CalendarSettingResponseDetailModel? = null
    // null default values for null-safety
    var date: kotlin.String? = null
    var offset: kotlin.Int? = null

    // Bits are cleared for parameters with default values that were present in the JSON
    var mask1 = 0xffffffff.toInt()

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // date
          date = stringAdapter.fromJson(reader)
          // Clears bit 0; a JSON null for date still counts as present.
          mask1 = mask1 and 0xfffffffe.toInt()
          continue
        }
        1 -> {
          // offset
          offset = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
          continue
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared. For example, {"date":"x"} leaves
    // 0xfffffffe, so the default constructor supplies offset.
    if (mask1 == 0xfffffffc.toInt()) {
      result = CalendarSettingResponseDetailModel(
        date = date,
        offset = offset
      )
    } else {
      // The signature is String, then boxed Integer for the nullable offset, then the int mask and
      // the marker type.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CalendarSettingResponseDetailModel> =
          this.cachedConstructor ?: CalendarSettingResponseDetailModel::class.java.getDeclaredConstructor(
              String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Passing mask1 makes each still-set bit swap in the default for that parameter, and the
      // trailing null fills the marker slot.
      result = localConstructor.newInstance(
          date,
          offset,
          mask1,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CalendarSettingResponseDetailModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)

    writer.name("offset")
    nullableIntAdapter.toJson(writer, value_.offset)

    writer.endObject()
  }

  /**
   * A capacity of 56 exactly fits the resulting text: 21 + 34 + 1 characters.
   */
  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("CalendarSettingResponseDetailModel")
        .append(')')
  }
}
