/*
 * Converts GamePowerUpItemsMainModel to and from a JSON object with Moshi. Names are matched by
 * index against options, and each value goes to a shared Int, String or List adapter that Moshi
 * supplies when the adapter is built. toJson writes all four keys in a fixed order, nulls
 * included.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [com.squareup.moshi.JsonAdapter] for [GamePowerUpItemsMainModel].
 */
class GamePowerUpItemsMainModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GamePowerUpItemsMainModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "total_pages",
      "results")

  /**
   * One adapter serves both count and total_pages.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "count")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "next")

  /**
   * The list's elements are read and written by whatever adapter Moshi supplies for
   * GameBoosterModel.
   */
  private val listOfGameBoosterModelAdapter: JsonAdapter<List<GameBoosterModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GameBoosterModel::class.java),
      emptySet(), "results")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GamePowerUpItemsMainModel").append(')')
    }

  override fun fromJson(reader: JsonReader): GamePowerUpItemsMainModel {
    var count: Int? = null
    var next: String? = null
    var totalPages: Int? = null
    var results: List<GameBoosterModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = intAdapter.fromJson(reader)
        1 -> next = stringAdapter.fromJson(reader)
        2 -> totalPages = intAdapter.fromJson(reader)
        // The whole list is decoded here; if the results key is missing, the list stays null.
        3 -> results = listOfGameBoosterModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognized keys are dropped along with any nested value, so extra input fields do
          // not cause an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GamePowerUpItemsMainModel(
        count = count,
        next = next,
        totalPages = totalPages,
        results = results
    )
  }

  /**
   * A null model is rejected with an exception instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GamePowerUpItemsMainModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("next")
    stringAdapter.toJson(writer, value_.next)
    writer.name("total_pages")
    intAdapter.toJson(writer, value_.totalPages)
    writer.name("results")
    listOfGameBoosterModelAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
