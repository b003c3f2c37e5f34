/*
 * Converts AiBotCategoryMainModel to and from JSON. fromJson reads count, next, total_pages and
 * results through Int, String and List adapters and skips any other key. The four values go
 * straight to the constructor. toJson writes the four keys in the same order, and the nested list
 * is handled by an adapter that Moshi builds for AiBotCategoryModel elements.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AiBotCategoryMainModelJsonAdapter(moshi: Moshi) : JsonAdapter<AiBotCategoryMainModel>() {
  /**
   * The index of each name is what selectName returns and what fromJson's when branches expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "total_pages",
      "results")

  /**
   * This one boxed Int adapter serves both count and total_pages.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "count")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "next")

  /**
   * A parameterized List type is built so that Moshi supplies a list adapter, which parses each
   * element with the adapter for AiBotCategoryModel.
   */
  private val listAdapter: JsonAdapter<List<AiBotCategoryModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AiBotCategoryModel::class.java),
      emptySet(), "results")

  /**
   * All four fields are nullable, so absent keys stay null and the constructor is called directly.
   */
  override fun fromJson(reader: JsonReader): AiBotCategoryMainModel {
    var count: Int? = null
    var next: String? = null
    var totalPages: Int? = null
    var results: List<AiBotCategoryModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> count = intAdapter.fromJson(reader)
        1 -> next = stringAdapter.fromJson(reader)
        2 -> totalPages = intAdapter.fromJson(reader)
        // The whole JSON array is consumed here, and an error inside any element fails this whole
        // call.
        3 -> results = listAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AiBotCategoryMainModel(
        count = count,
        next = next,
        totalPages = totalPages,
        results = results
    )
  }

  /**
   * Throws instead of writing JSON null for a null page, and callers needing that must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: AiBotCategoryMainModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("next")
    stringAdapter.toJson(writer, value.next)
    writer.name("total_pages")
    intAdapter.toJson(writer, value.totalPages)
    writer.name("results")
    // Each element is written through the same list adapter that fromJson uses, so both directions
    // share the element format.
    listAdapter.toJson(writer, value.results)
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact result length: 21 for the prefix, 22 for the model name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AiBotCategoryMainModel").append(')') }
}
