/*
 * Converts GameMineCommentRatingModel to and from a JSON object with Moshi. fromJson walks the
 * object's names, matches each by index against a fixed option list and hands the value to a
 * nullable per-type adapter. toJson writes all four keys in the same order, nulls included. The
 * per-type adapters are looked up once from the Moshi instance when the adapter is built.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [com.squareup.moshi.JsonAdapter] for [GameMineCommentRatingModel].
 */
class GameMineCommentRatingModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameMineCommentRatingModel>() {
  /**
   * The when branches in fromJson rely on this index order (0 is id, 3 is rate), so reordering the
   * list means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "approved", "message",
      "rate")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "approved")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "rate")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GameMineCommentRatingModel").append(')')
    }

  override fun fromJson(reader: JsonReader): GameMineCommentRatingModel {
    // Keys missing from the input leave their variable null, so an empty object {} yields a model
    // with all four fields null.
    var id: Long? = null
    var approved: Boolean? = null
    var message: String? = null
    var rate: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> approved = booleanAdapter.fromJson(reader)
        2 -> message = stringAdapter.fromJson(reader)
        3 -> rate = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GameMineCommentRatingModel(
        id = id,
        approved = approved,
        message = message,
        rate = rate
    )
  }

  /**
   * A null model is rejected with an exception rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GameMineCommentRatingModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("approved")
    booleanAdapter.toJson(writer, value_.approved)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("rate")
    intAdapter.toJson(writer, value_.rate)
    writer.endObject()
  }
}
