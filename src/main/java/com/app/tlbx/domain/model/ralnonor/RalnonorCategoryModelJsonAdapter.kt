/*
 * Reads and writes RalnonorCategoryModel as a JSON object with keys "id" and "title", both parsed
 * through one shared nullable string adapter. fromJson walks the object's names, fills locals by
 * matched index and skips any other key, and toJson writes both keys back in the same order.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RalnonorCategoryModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RalnonorCategoryModel>() {
  /**
   * selectName returns the position in this list, so the 0 and 1 branches below depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): RalnonorCategoryModel {
    var categoryId1: String? = null
    var title1: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> categoryId1 = stringAdapter.fromJson(reader)
        1 -> title1 = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves its field null, and a repeated key keeps the last value read, so no key
    // is required.
    return RalnonorCategoryModel(
        id = categoryId1,
        title = title1
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RalnonorCategoryModel?) {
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

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RalnonorCategoryModel").append(')')
    }
}
