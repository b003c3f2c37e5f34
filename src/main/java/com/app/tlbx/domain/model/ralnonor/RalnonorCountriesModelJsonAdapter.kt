/*
 * Converts RalnonorCountriesModel to and from a JSON object. The JSON key "title" feeds the
 * titleObject map, while "custom_title" feeds the title string. fromJson fills locals by matched
 * key index and builds the model once the object ends, and toJson writes the three keys in that
 * same order.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RalnonorCountriesModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RalnonorCountriesModel>() {
  /**
   * Indices 0, 1 and 2 in fromJson follow this order, so reordering these names changes which
   * field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "custom_title", "code")

  /**
   * Built for Map<String, String>, so "title" is expected as a JSON object of string values.
   */
  private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(),
      "titleObject"
  )

  /**
   * One adapter serves both custom_title and code.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): RalnonorCountriesModel {
    var titleObject: Map<String, String>? = null
    var title: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> titleObject = mapAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> code = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input stay null, and a repeated key keeps its last value.
    return RalnonorCountriesModel(
        titleObject = titleObject,
        title = title,
        code = code
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RalnonorCountriesModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    mapAdapter.toJson(writer, value_.titleObject)
    writer.name("custom_title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RalnonorCountriesModel").append(')')
    }
}
