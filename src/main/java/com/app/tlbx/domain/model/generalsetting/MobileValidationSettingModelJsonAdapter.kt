/*
 * Converts MobileValidationSettingModel to and from a flat JSON object whose four string values
 * sit under the keys app, MCI, MTN and RTL. A single String adapter serves all four properties,
 * for reading and for writing. fromJson collects the values in any key order and constructs the
 * model once the object ends. It fails on a null value or on any absent key.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MobileValidationSettingModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MobileValidationSettingModel>() {
  /**
   * Indexes 0 to 3 follow this order and match the when branches. Matching is exact, so a key
   * spelled "mci" falls to the -1 branch and is skipped, and MCI is then reported as missing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app", "MCI", "MTN", "RTL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "app")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MobileValidationSettingModel").append(')') }

  override fun fromJson(reader: JsonReader): MobileValidationSettingModel {
    var app: String? = null
    var mci: String? = null
    var mtn: String? = null
    var rtl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app",
            reader)
        1 -> mci = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MCI", "MCI",
            reader)
        2 -> mtn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MTN", "MTN",
            reader)
        3 -> rtl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RTL", "RTL",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated left to right, so when several keys are absent, the error names the
    // first one in app, MCI, MTN, RTL order.
    return MobileValidationSettingModel(
        app = app ?: throw Util.missingProperty("app", "app", reader),
        MCI = mci ?: throw Util.missingProperty("MCI", "MCI", reader),
        MTN = mtn ?: throw Util.missingProperty("MTN", "MTN", reader),
        RTL = rtl ?: throw Util.missingProperty("RTL", "RTL", reader)
    )
  }

  /**
   * Keys are always written as app, MCI, MTN, RTL, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, `value`: MobileValidationSettingModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app")
    stringAdapter.toJson(writer, value.app)
    writer.name("MCI")
    stringAdapter.toJson(writer, value.MCI)
    writer.name("MTN")
    stringAdapter.toJson(writer, value.MTN)
    writer.name("RTL")
    stringAdapter.toJson(writer, value.RTL)
    writer.endObject()
  }
}
