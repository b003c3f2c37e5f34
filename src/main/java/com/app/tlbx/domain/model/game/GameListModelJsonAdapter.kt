/*
 * Converts between JSON and GameListModel, treating "count" as required and "results" as optional.
 * fromJson gathers both keys in any order and builds the model after the object ends, failing when
 * count is absent or null. toJson always writes both keys.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class GameListModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameListModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "results")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  /**
   * The List is parameterized by GameInfoModel, so each array element is read by the adapter Moshi
   * returns for GameInfoModel.
   */
  private val listGameInfoModelAdapter: JsonAdapter<List<GameInfoModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GameInfoModel::class.java),
      emptySet(), "results")

  override fun fromJson(reader: JsonReader): GameListModel {
    var count: Int? = null
    var results: List<GameInfoModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "count": null fails here at once, while a missing key is caught only after
        // the loop by missingProperty.
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        1 -> results = listGameInfoModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GameListModel(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        results = results
    )
  }

  override fun toJson(writer: JsonWriter, `value`: GameListModel?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, `value`.count)
    writer.name("results")
    listGameInfoModelAdapter.toJson(writer, `value`.results)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GameListModel").append(')') }
}
