/*
 * Reads and writes GameCommentRatingModel as a JSON object with the keys "count", "current_page"
 * and "ratings". selectName returns the index of a matched name from options, or -1 for an unknown
 * key, which is skipped along with its value. Both integer fields share one boxed-Integer adapter.
 * The list goes through a parameterized List<GameCommentDetailModel> adapter, which relies on
 * whatever adapter Moshi holds for the element type.
 */
package com.app.tlbx.domain.model.game

class GameCommentRatingModelJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<GameCommentRatingModel>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("count", "current_page", "ratings")
  
  /**
   * A boxed Integer type lets a JSON null read back as a Kotlin null, so one adapter serves both
   * count and current_page.
   */
  private val intAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")
  
  private val ratingsAdapter: com.squareup.moshi.JsonAdapter<List<GameCommentDetailModel>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java,
      GameCommentDetailModel::class.java), emptySet(), "ratings")
  
  override fun toString(): kotlin.String = buildString(44) {
    append("GeneratedJsonAdapter(").append("GameCommentRatingModel").append(')')
  }
  
  override fun fromJson(reader: com.squareup.moshi.JsonReader): GameCommentRatingModel {
    var count: Int? = null
    var currentPage: Int? = null
    var ratings: List<GameCommentDetailModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or null count simply leaves the local as null, and no error is raised.
        0 -> count = intAdapter.fromJson(reader)
        1 -> currentPage = intAdapter.fromJson(reader)
        // ratings must be a non-null list. An explicit null throws here, while an absent key is
        // caught only after the loop.
        2 -> ratings = ratingsAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("ratings",
            "ratings", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GameCommentRatingModel(
        count = count,
        currentPage = currentPage,
        ratings = ratings ?: throw com.squareup.moshi.internal.Util.missingProperty("ratings", "ratings", reader)
    )
  }
  
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: GameCommentRatingModel?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("current_page")
    intAdapter.toJson(writer, value_.currentPage)
    writer.name("ratings")
    ratingsAdapter.toJson(writer, value_.ratings)
    writer.endObject()
  }
}
