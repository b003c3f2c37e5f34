/*
 * Converts between JSON objects and GameLeagueWinnerModel, where all six properties are nullable.
 * fromJson reads the keys in any order into local variables and builds the model once the object
 * closes, so an absent key and a JSON null both end as null. toJson writes all six keys in a fixed
 * order, including those whose value is null. The four child adapters are fetched from the given
 * Moshi once, in the constructor, and reused on every call.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameLeagueWinnerModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameLeagueWinnerModel>() {
  /**
   * The index order here must match the branches in fromJson: "league_id" is 0 and "reward" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("league_id", "user_id", "is_mine",
      "nickname", "score", "reward")

  /**
   * The boxed Integer type lets a JSON null through as null, and this one adapter reads league_id,
   * user_id and score.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "leagueId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMine")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nickname")

  private val nullableGameRewardModelAdapter: JsonAdapter<GameRewardModel?> =
      moshi.adapter(GameRewardModel::class.java, emptySet(), "reward")

  override fun fromJson(reader: JsonReader): GameLeagueWinnerModel {
    var leagueId: Int? = null
    var userId: Int? = null
    var isMine: Boolean? = null
    var nickname: String? = null
    var score: Int? = null
    var reward: GameRewardModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, and a repeated key overwrites the earlier
      // value, so {"score":1,"score":2} gives score 2.
      when (reader.selectName(options)) {
        0 -> leagueId = nullableIntAdapter.fromJson(reader)
        1 -> userId = nullableIntAdapter.fromJson(reader)
        2 -> isMine = nullableBooleanAdapter.fromJson(reader)
        3 -> nickname = nullableStringAdapter.fromJson(reader)
        4 -> score = nullableIntAdapter.fromJson(reader)
        5 -> reward = nullableGameRewardModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is checked here, so an empty object {} yields a model with every field null.
    return GameLeagueWinnerModel(
        leagueId = leagueId,
        userId = userId,
        isMine = isMine,
        nickname = nickname,
        score = score,
        reward = reward
    )
  }

  override fun toJson(writer: JsonWriter, `value`: GameLeagueWinnerModel?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("league_id")
    nullableIntAdapter.toJson(writer, `value`.leagueId)
    writer.name("user_id")
    nullableIntAdapter.toJson(writer, `value`.userId)
    writer.name("is_mine")
    nullableBooleanAdapter.toJson(writer, `value`.isMine)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, `value`.nickname)
    writer.name("score")
    nullableIntAdapter.toJson(writer, `value`.score)
    writer.name("reward")
    nullableGameRewardModelAdapter.toJson(writer, `value`.reward)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact text length: 21 for the prefix, 21 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GameLeagueWinnerModel").append(')') }
}
