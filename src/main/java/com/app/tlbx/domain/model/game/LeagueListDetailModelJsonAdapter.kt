/*
 * Converts LeagueListDetailModel to and from JSON with Moshi's streaming reader and writer.
 * fromJson reads the object's keys once and matches each against a fixed Options table by index.
 * Each value goes to a typed adapter taken from the Moshi instance at construction, and unknown
 * keys are skipped. Only id is enforced, and every other field stays null when absent. toJson
 * writes all seven keys in one fixed order.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LeagueListDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<LeagueListDetailModel>() {
  /**
   * selectName returns indexes 0 to 6 in this order, so the when branches in fromJson must be
   * renumbered if a key is added or moved.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "game_id", "background",
      "start_date", "finish_date", "expired")

  /**
   * This adapter is for the primitive long used by id, so a JSON null read through it comes back
   * as null, and fromJson rejects that at once.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  /**
   * The same adapter reads and writes both title and background.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * This boxed Long adapter is shared by game_id, start_date and finish_date, so JSON null is
   * accepted and kept for each of them.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "gameId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "expired")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LeagueListDetailModel").append(')') }

  public override fun fromJson(reader: JsonReader): LeagueListDetailModel {
    var id: Long? = null
    var title: String? = null
    var gameId: Long? = null
    var background: String? = null
    var startDate: Long? = null
    var finishDate: Long? = null
    var expired: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> title = stringAdapter.fromJson(reader)
        2 -> gameId = nullableLongAdapter.fromJson(reader)
        3 -> background = stringAdapter.fromJson(reader)
        4 -> startDate = nullableLongAdapter.fromJson(reader)
        5 -> finishDate = nullableLongAdapter.fromJson(reader)
        6 -> expired = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is still null here only if the key never appeared. For example {"title":"x"} fails, while
    // {"id":5} yields a model with six null fields.
    return LeagueListDetailModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        gameId = gameId,
        background = background,
        startDate = startDate,
        finishDate = finishDate,
        expired = expired
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LeagueListDetailModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("game_id")
    nullableLongAdapter.toJson(writer, value_.gameId)
    writer.name("background")
    stringAdapter.toJson(writer, value_.background)
    writer.name("start_date")
    nullableLongAdapter.toJson(writer, value_.startDate)
    writer.name("finish_date")
    nullableLongAdapter.toJson(writer, value_.finishDate)
    writer.name("expired")
    nullableBooleanAdapter.toJson(writer, value_.expired)
    writer.endObject()
  }
}
