/*
 * Converts AdRepeatSettingsResponseModel to and from a JSON object with the single key
 * ad_repeat_settings. The nested object is passed to the AdRepeatSettings adapter obtained from
 * Moshi. Unlike the required fields elsewhere, this value is optional, so parsing never fails
 * because it is absent or null.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdRepeatSettingsResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdRepeatSettingsResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ad_repeat_settings")

  private val settingsAdapter: JsonAdapter<AdRepeatSettings?> =
      moshi.adapter(AdRepeatSettings::class.java, emptySet(), "settings")

  override fun fromJson(reader: JsonReader): AdRepeatSettingsResponseModel {
    var settings: AdRepeatSettings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is stored as null with no error. If the key is absent, settings stays null
        // instead of throwing.
        0 -> settings = settingsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdRepeatSettingsResponseModel(
        settings = settings
    )
  }

  /**
   * The key ad_repeat_settings is always written, even when settings is null.
   */
  override fun toJson(writer: JsonWriter, value: AdRepeatSettingsResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ad_repeat_settings")
    settingsAdapter.toJson(writer, value.settings)
    writer.endObject()
  }

  /**
   * The capacity 51 is 21 for "GeneratedJsonAdapter(", plus 29 for the class name, plus 1 for ")".
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AdRepeatSettingsResponseModel").append(')')
    }
}
