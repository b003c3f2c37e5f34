/*
 * Turns one JSON object into a CountryAssetModel and back. fromJson walks the object's keys once,
 * matches each against options by position and holds the three strings in locals; only after
 * endObject does it build the model, so a key that never appeared fails only at that point. toJson
 * writes the same three keys in a fixed order through the one shared string adapter.
 */
package com.app.tlbx.domain.model.country

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class CountryAssetModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryAssetModel>() {
  /**
   * Positions 0, 1 and 2 here are the branches of fromJson's when, so reordering these names would
   * send values into the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "dial_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Capacity 39 is exact: 21 characters for the prefix, 17 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CountryAssetModel").append(')') }

  override fun fromJson(reader: JsonReader): CountryAssetModel {
    var name: String? = null
    var code: String? = null
    var dialCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under any of the three keys is an error that names both the property and the
        // JSON key. If a key appears twice, the later value wins.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        2 -> dialCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialCode", "dial_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryAssetModel(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        dialCode = dialCode ?: throw Util.missingProperty("dialCode", "dial_code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CountryAssetModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("dial_code")
    stringAdapter.toJson(writer, value_.dialCode)
    writer.endObject()
  }
}
