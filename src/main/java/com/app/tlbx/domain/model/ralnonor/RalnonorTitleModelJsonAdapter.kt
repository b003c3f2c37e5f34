/*
 * Converts RalnonorTitleModel to and from a JSON object through Moshi, sharing one String adapter
 * for both keys. fromJson accepts keys in any order, ignores unknown ones and leaves missing ones
 * null. toJson writes id then title.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RalnonorTitleModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RalnonorTitleModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = "GeneratedJsonAdapter(RalnonorTitleModel)"

  public override fun fromJson(reader: JsonReader): RalnonorTitleModel {
    var id: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Indexes 0 and 1 follow the order in options. A JSON null and an absent key both yield
        // null.
        0 -> id = stringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RalnonorTitleModel(
      id = id,
      title = title
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RalnonorTitleModel?) {
    // Only a null model is refused here. A null id or title is handed to stringAdapter as usual.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
