/*
 * Converts GameCommentModel to and from a JSON object whose only known key is "rating". The nested
 * value is handed to the Moshi adapter for GameCommentRatingModel. fromJson keeps the last
 * "rating" it sees and skips every other key. toJson writes that one key back.
 */
package com.app.tlbx.domain.model.game

class GameCommentModelJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<GameCommentModel>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("rating")
  
  private val ratingAdapter: com.squareup.moshi.JsonAdapter<GameCommentRatingModel> =
      moshi.adapter(GameCommentRatingModel::class.java, emptySet(), "rating")
  
  /**
   * The capacity 38 is the exact length of the text built here: 21 + 16 + 1 characters.
   */
  override fun toString(): kotlin.String = buildString(38) {
    append("GeneratedJsonAdapter(").append("GameCommentModel").append(')')
  }
  
  override fun fromJson(reader: com.squareup.moshi.JsonReader): GameCommentModel {
    var rating: GameCommentRatingModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for rating fails here at once, naming the key, instead of being
        // stored.
        0 -> rating = ratingAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("rating",
            "rating", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the loop never saw "rating", construction fails with a missing-property error after the
    // object has been closed.
    return GameCommentModel(
        rating = rating ?: throw com.squareup.moshi.internal.Util.missingProperty("rating", "rating", reader)
    )
  }
  
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: GameCommentModel?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    ratingAdapter.toJson(writer, value_.rating)
    writer.endObject()
  }
}
