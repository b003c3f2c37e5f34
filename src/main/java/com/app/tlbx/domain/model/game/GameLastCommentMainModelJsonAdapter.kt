/*
 * Converts GameLastCommentMainModel to and from a JSON object with four keys. Two of the keys map
 * to nested models, and their adapters are taken from the supplied Moshi instance; the other two
 * are a boxed Float and a boxed Int. fromJson collects whatever keys appear, in any order, into
 * local nullables and then calls the constructor with all four. toJson writes all four keys in a
 * fixed order.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATED_ANNOTATION")
class GameLastCommentMainModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<GameLastCommentMainModel>() {
  /**
   * Index order here must match the branches of the when in fromJson: 0 is mine_comment_rating and
   * 3 is rate_count.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mine_comment_rating", "rating",
      "rate", "rate_count")

  /**
   * This resolves the adapter for the nested model through Moshi, so that type needs an adapter
   * registered or generated.
   */
  private val nullableGameMineCommentRatingModelAdapter: JsonAdapter<GameMineCommentRatingModel?> =
      moshi.adapter(GameMineCommentRatingModel::class.java, emptySet(), "mineCommentRating")

  private val nullableGameCommentRatingStarModelAdapter: JsonAdapter<GameCommentRatingStarModel?> =
      moshi.adapter(GameCommentRatingStarModel::class.java, emptySet(), "rating")

  /**
   * Uses the boxed Float type so that a JSON null can be represented, not the primitive float.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "rate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rateCount")

  override fun fromJson(reader: JsonReader): GameLastCommentMainModel {
    var mineCommentRating: GameMineCommentRatingModel? = null
    var rating: GameCommentRatingStarModel? = null
    var rate: Float? = null
    var rateCount: Int? = null
    reader.beginObject()
    // A key that appears twice keeps its last value, because each read simply overwrites the local
    // variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mineCommentRating = nullableGameMineCommentRatingModelAdapter.fromJson(reader)
        1 -> rating = nullableGameCommentRatingStarModelAdapter.fromJson(reader)
        2 -> rate = nullableFloatAdapter.fromJson(reader)
        3 -> rateCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four arguments are passed explicitly, so a key missing from the JSON becomes null and no
    // default-constructor mask is needed here.
    return GameLastCommentMainModel(
        mineCommentRating = mineCommentRating,
        rating = rating,
        rate = rate,
        rateCount = rateCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: GameLastCommentMainModel?) {
    // Null is rejected here; callers that need null support wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null property still has its name written; whether a JSON null appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("mine_comment_rating")
    nullableGameMineCommentRatingModelAdapter.toJson(writer, value_.mineCommentRating)
    writer.name("rating")
    nullableGameCommentRatingStarModelAdapter.toJson(writer, value_.rating)
    writer.name("rate")
    nullableFloatAdapter.toJson(writer, value_.rate)
    writer.name("rate_count")
    nullableIntAdapter.toJson(writer, value_.rateCount)
    writer.endObject()
  }

  /**
   * 46 is the exact length of "GeneratedJsonAdapter(GameLastCommentMainModel)": 21 + 24 + 1
   * characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GameLastCommentMainModel").append(')')
    }
}
