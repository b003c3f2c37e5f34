/*
 * Converts a JSON object with the single key calendar_settings into a CalendarSettingResponseModel
 * and back. fromJson reads the list through listAdapter and uses a bit mask to record whether the
 * key appeared. If the key is absent, it builds the model through Kotlin's defaults constructor,
 * found by reflection once and then kept in cachedConstructor.
 */
package com.app.tlbx.domain.model.calendar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CalendarSettingResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CalendarSettingResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("calendar_settings")

  private val listAdapter: JsonAdapter<List<CalendarSettingResponseDetailModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CalendarSettingResponseDetailModel::class.java), emptySet(), "calendarSettings")

  @Volatile
  private var cachedConstructor: Constructor<CalendarSettingResponseModel>? = null

  override fun fromJson(reader: JsonReader): CalendarSettingResponseModel {
    var calendarSettings: List<CalendarSettingResponseDetailModel>? = null
    // Every bit starts set, meaning "use the default"; bit 0 stands for calendarSettings.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          calendarSettings = listAdapter.fromJson(reader)
          // Bit 0 is cleared whenever the key is present, even when its value is JSON null.
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFE is -1 with bit 0 cleared, so the plain constructor runs only when
    // calendar_settings appeared.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return CalendarSettingResponseModel(
        calendarSettings = calendarSettings
      )
    } else {
      val localConstructor = cachedConstructor
          ?: CalendarSettingResponseModel::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { cachedConstructor = it }
      // mask0 tells the constructor to substitute the default for calendarSettings; the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          calendarSettings,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CalendarSettingResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("calendar_settings")
    listAdapter.toJson(writer, value_.calendarSettings)
    writer.endObject()
  }

  /**
   * 50 is the exact length of "GeneratedJsonAdapter(CalendarSettingResponseModel)": 21 + 28 + 1.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CalendarSettingResponseModel").append(')')
    }
}
