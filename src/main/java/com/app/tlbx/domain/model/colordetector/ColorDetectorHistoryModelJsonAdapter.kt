/*
 * Reads and writes ColorDetectorHistoryModel as a JSON object with keys id and color_int, using
 * one Int adapter from the supplied Moshi for both values. fromJson collects fields in any order
 * and skips unknown keys. It then requires both fields before building the model. toJson writes
 * both keys every time.
 */
package com.app.tlbx.domain.model.colordetector

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ColorDetectorHistoryModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ColorDetectorHistoryModel>() {
  /**
   * The index order here drives the when branches in fromJson: 0 is id, 1 is color_int, and -1 is
   * any key not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "color_int")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): ColorDetectorHistoryModel {
    var id: Int? = null
    var color: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for either key throws at once rather than leaving the field unset; if a
          // key repeats, its last value wins.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color_int", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, so construction throws a
    // missing-property error that names the JSON key; for example, {"id":3} fails on color_int.
    return ColorDetectorHistoryModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        color = color ?: throw Util.missingProperty("color", "color_int", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ColorDetectorHistoryModel?) {
    // A null model is rejected rather than written as JSON null; callers that need null output
    // must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("color_int")
    intAdapter.toJson(writer, value.color)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ColorDetectorHistoryModel").append(')')
  }
}
