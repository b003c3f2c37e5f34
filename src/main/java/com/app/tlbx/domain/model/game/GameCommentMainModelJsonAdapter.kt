/*
 * Converts GameCommentMainModel to and from JSON. Reading collects the four known fields in
 * whatever order they arrive and skips unknown names. It builds the model with null for any field
 * that is absent or null. Writing always emits all four names, and null values go through the
 * delegate adapters. Int and String handling comes from Moshi adapters, and the comment list uses
 * a List<GameCommentDetailModel> adapter.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class GameCommentMainModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameCommentMainModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "total_pages",
      "results")

  /**
   * Shared by count and total_pages. It uses the boxed Integer type, so a JSON null maps to a null
   * Int instead of failing.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "count")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "next")

  private val resultsAdapter: JsonAdapter<List<GameCommentDetailModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GameCommentDetailModel::class.java),
      emptySet(), "results")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GameCommentMainModel").append(')')
    }

  override fun fromJson(reader: JsonReader): GameCommentMainModel {
    var count: Int? = null
    var next: String? = null
    var totalPages: Int? = null
    var results: List<GameCommentDetailModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the Options order: 0 is count, 1 is next, 2 is total_pages and 3 is
      // results. If a name repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> count = intAdapter.fromJson(reader)
        1 -> next = stringAdapter.fromJson(reader)
        2 -> totalPages = intAdapter.fromJson(reader)
        3 -> results = resultsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GameCommentMainModel(
        count = count,
        next = next,
        totalPages = totalPages,
        results = results
    )
  }

  override fun toJson(writer: JsonWriter, value_: GameCommentMainModel?) {
    checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("next")
    stringAdapter.toJson(writer, value_.next)
    writer.name("total_pages")
    intAdapter.toJson(writer, value_.totalPages)
    writer.name("results")
    resultsAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
