/*
 * Converts GameDetailModel to and from a JSON object with five keys. Each field uses an adapter
 * matching its nullability: count uses a primitive Int adapter that rejects null, score and rank
 * share a boxed Int adapter, username uses a nullable String adapter, and detail uses Moshi's
 * adapter for GameInfoModel. fromJson collects values into nullable locals and checks the two
 * required ones after the object closes. toJson writes all five keys in a fixed order.
 */
package com.app.tlbx.domain.model.game

class GameDetailModelJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<GameDetailModel>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("count", "user_score", "user_rank", "user_name",
      "gameInfo_id")
  
  private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "count")
  
  /**
   * A separate boxed adapter is needed because the primitive one above cannot yield null for score
   * and rank.
   */
  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "score")
  
  private val stringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "username")
  
  private val detailAdapter: com.squareup.moshi.JsonAdapter<GameInfoModel> = moshi.adapter(GameInfoModel::class.java,
      emptySet(), "detail")
  
  override fun toString(): kotlin.String = buildString(37) {
    append("GeneratedJsonAdapter(").append("GameDetailModel").append(')')
  }
  
  override fun fromJson(reader: com.squareup.moshi.JsonReader): GameDetailModel {
    var count: Int? = null
    var score: Int? = null
    var rank: Int? = null
    var username: String? = null
    var detail: GameInfoModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // count is a non-null Int in the model, so a JSON null is rejected immediately, and the
        // error names both the property and the key.
        0 -> count = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("count",
            "count", reader)
        1 -> score = nullableIntAdapter.fromJson(reader)
        2 -> rank = nullableIntAdapter.fromJson(reader)
        3 -> username = stringAdapter.fromJson(reader)
        // Errors for detail report the Kotlin name "detail" together with the JSON key
        // "gameInfo_id", because the two differ.
        4 -> detail = detailAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("detail",
            "gameInfo_id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GameDetailModel(
        count = count ?: throw com.squareup.moshi.internal.Util.missingProperty("count", "count", reader),
        score = score,
        rank = rank,
        username = username,
        detail = detail ?: throw com.squareup.moshi.internal.Util.missingProperty("detail", "gameInfo_id", reader)
    )
  }
  
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: GameDetailModel?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("user_score")
    nullableIntAdapter.toJson(writer, value_.score)
    writer.name("user_rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("user_name")
    stringAdapter.toJson(writer, value_.username)
    // The nested game info is written under "gameInfo_id", mirroring the key fromJson reads it
    // from.
    writer.name("gameInfo_id")
    detailAdapter.toJson(writer, value_.detail)
    writer.endObject()
  }
}
