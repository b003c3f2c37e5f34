/*
 * Converts GameCommentRatingStarModel to and from a JSON object whose keys are the digits "1" to
 * "5". Reading matches each key against the option list, fills the matching star field and skips
 * any other key. Keys that are missing leave their fields null. Writing emits all five keys in
 * ascending order. A single boxed-Int adapter serves all five fields.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GameCommentRatingStarModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameCommentRatingStarModel>() {
  /**
   * Option index n matches key n+1, so index 0 fills oneStar and index 4 fills fiveStar. For
   * example, {"3":7,"9":1} sets threeStar to 7 and skips "9".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("1", "2", "3", "4", "5")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "oneStar")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GameCommentRatingStarModel").append(')')
    }

  override fun fromJson(reader: JsonReader): GameCommentRatingStarModel {
    var oneStar: Int? = null
    var twoStar: Int? = null
    var threeStar: Int? = null
    var fourStar: Int? = null
    var fiveStar: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> oneStar = intAdapter.fromJson(reader)
        1 -> twoStar = intAdapter.fromJson(reader)
        2 -> threeStar = intAdapter.fromJson(reader)
        3 -> fourStar = intAdapter.fromJson(reader)
        4 -> fiveStar = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GameCommentRatingStarModel(
        oneStar = oneStar,
        twoStar = twoStar,
        threeStar = threeStar,
        fourStar = fourStar,
        fiveStar = fiveStar
    )
  }

  /**
   * A null model throws here. A null star count is passed on to intAdapter, which writes it as
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GameCommentRatingStarModel?) {
    checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("1")
    intAdapter.toJson(writer, value_.oneStar)
    writer.name("2")
    intAdapter.toJson(writer, value_.twoStar)
    writer.name("3")
    intAdapter.toJson(writer, value_.threeStar)
    writer.name("4")
    intAdapter.toJson(writer, value_.fourStar)
    writer.name("5")
    intAdapter.toJson(writer, value_.fiveStar)
    writer.endObject()
  }
}
