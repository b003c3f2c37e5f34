/*
 * Converts BasketShippingBodyModel to and from a JSON object with Moshi, using one shared String
 * adapter for all three fields. fromJson matches keys by their position in options and ignores
 * unknown ones. toJson writes each field under its JSON key in that same order.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BasketShippingBodyModelJsonAdapter(moshi: Moshi) : JsonAdapter<BasketShippingBodyModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("post_method", "day", "hour")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "postMethod")

  /**
   * A missing key leaves its field null, and a repeated key keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): BasketShippingBodyModel {
    var postMethod: String? = null
    var day: String? = null
    var hour: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> postMethod = this.stringAdapter.fromJson(reader)
        1 -> day = this.stringAdapter.fromJson(reader)
        2 -> hour = this.stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BasketShippingBodyModel(
        postMethod = postMethod,
        day = day,
        hour = hour
    )
  }

  /**
   * A null model throws rather than writing JSON null. Null fields go to the string adapter and
   * are kept or dropped according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: BasketShippingBodyModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post_method")
    this.stringAdapter.toJson(writer, value.postMethod)
    writer.name("day")
    this.stringAdapter.toJson(writer, value.day)
    writer.name("hour")
    this.stringAdapter.toJson(writer, value.hour)
    writer.endObject()
  }

  /**
   * 45 is the label's exact length: 21 for "GeneratedJsonAdapter(", 23 for
   * "BasketShippingBodyModel" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("BasketShippingBodyModel").append(')') }
}
