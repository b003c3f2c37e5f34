/*
 * Converts UserPredictionModel to and from JSON for Moshi. All four keys are nullable, so fromJson
 * never throws for a missing key or a null value. It only fails on a value of the wrong JSON type
 * or an unknown result name. Unknown keys are skipped, and toJson writes the four keys in
 * declaration order.
 */
package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class UserPredictionModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserPredictionModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("home_score", "away_score", "result", "point")

  /**
   * One boxed Int adapter reads home_score, away_score and point, so each of them can come back as
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "homeScore")

  private val nullableUserPredictionResultAdapter: JsonAdapter<UserPredictionResult?> = moshi.adapter(UserPredictionResult::class.java, emptySet(), "result")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserPredictionModel").append(')') }

  /**
   * Example: {} gives a model whose fields are all null, and {"home_score":2,"away_score":1}
   * leaves result and point null until the match has a result.
   */
  override fun fromJson(reader: JsonReader): UserPredictionModel {
    var homeScore: Int? = null
    var awayScore: Int? = null
    var result: UserPredictionResult? = null
    var point: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> homeScore = nullableIntAdapter.fromJson(reader)
        1 -> awayScore = nullableIntAdapter.fromJson(reader)
        // UserPredictionResult's JSON values are its constant names. A string outside them fails
        // the whole prediction, and with it the match that holds it.
        2 -> result = nullableUserPredictionResultAdapter.fromJson(reader)
        3 -> point = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserPredictionModel(
        homeScore = homeScore,
        awayScore = awayScore,
        result = result,
        point = point
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserPredictionModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("home_score")
    nullableIntAdapter.toJson(writer, value_.homeScore)
    writer.name("away_score")
    nullableIntAdapter.toJson(writer, value_.awayScore)
    writer.name("result")
    nullableUserPredictionResultAdapter.toJson(writer, value_.result)
    writer.name("point")
    nullableIntAdapter.toJson(writer, value_.point)
    writer.endObject()
  }
}
