/*
 * Converts AiSessionTitleModel to and from JSON. It reads and writes only the "title" key and
 * skips every other key when reading.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AiSessionTitleModelJsonAdapter(moshi: Moshi) : JsonAdapter<AiSessionTitleModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  /**
   * A missing "title" key leaves title null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): AiSessionTitleModel {
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 for any name other than "title", and both the name and its value
          // must be consumed before the loop can read the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AiSessionTitleModel(
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value: AiSessionTitleModel?) {
    // A null model throws here, while a null title is passed on to the string adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AiSessionTitleModel").append(')') }
}
