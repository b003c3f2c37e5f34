/*
 * Converts ApiErrorModel to and from JSON for Moshi. fromJson reads only "message", skips every
 * other key and returns a model whose message is null when the key is absent or null. toJson
 * writes that single key.
 */
package com.app.tlbx.domain.model.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi's adapter for ApiErrorModel; message may be absent or null. */
class ApiErrorModelJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  /**
   * The adapter is typed String? because message may be null, so a JSON null reads as null and
   * does not fail.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(ApiErrorModel)"

  override fun fromJson(reader: JsonReader): ApiErrorModel {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader)
        -1 -> {
          // When selectName returns -1 it has consumed nothing, so the name is skipped first and
          // then its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiErrorModel(message = message)
  }

  override fun toJson(writer: JsonWriter, value_: ApiErrorModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
