/*
 * Converts one leaderboard row to and from a JSON object with six keys. The three Long fields
 * share one adapter, the two Boolean fields share another, and user has a String adapter. fromJson
 * reads keys in any order into local nullables, ignores unknown keys, and builds the model with
 * every argument given. toJson writes the six keys in a fixed order.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATED_ANNOTATION")
class GameLeaderboardDetailModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<GameLeaderboardDetailModel>() {
  /**
   * The indices 0 to 5 returned by selectName follow this order and must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "is_mine", "user", "score",
      "rank", "registered")

  /**
   * One boxed-Long adapter serves id, score and rank; the adapter name passed here only labels the
   * id use.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * One boxed-Boolean adapter serves both isMine and registered.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMine")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "user")

  /**
   * A key missing from the input leaves its field null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): GameLeaderboardDetailModel {
    var id: Long? = null
    var isMine: Boolean? = null
    var user: String? = null
    var score: Long? = null
    var rank: Long? = null
    var registered: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The JsonReader throws if the value is a number that does not fit a long, such as 1.5.
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> isMine = nullableBooleanAdapter.fromJson(reader)
        2 -> user = nullableStringAdapter.fromJson(reader)
        3 -> score = nullableLongAdapter.fromJson(reader)
        4 -> rank = nullableLongAdapter.fromJson(reader)
        5 -> registered = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GameLeaderboardDetailModel(
        id = id,
        isMine = isMine,
        user = user,
        score = score,
        rank = rank,
        registered = registered
    )
  }

  override fun toJson(writer: JsonWriter, value_: GameLeaderboardDetailModel?) {
    // Null is rejected here; callers that need null support wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; the writer's serializeNulls setting
    // decides whether those nulls appear in the output.
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("is_mine")
    nullableBooleanAdapter.toJson(writer, value_.isMine)
    writer.name("user")
    nullableStringAdapter.toJson(writer, value_.user)
    writer.name("score")
    nullableLongAdapter.toJson(writer, value_.score)
    writer.name("rank")
    nullableLongAdapter.toJson(writer, value_.rank)
    writer.name("registered")
    nullableBooleanAdapter.toJson(writer, value_.registered)
    writer.endObject()
  }

  /**
   * 48 is the exact length of "GeneratedJsonAdapter(GameLeaderboardDetailModel)": 21 + 26 + 1
   * characters.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GameLeaderboardDetailModel").append(')')
    }
}
