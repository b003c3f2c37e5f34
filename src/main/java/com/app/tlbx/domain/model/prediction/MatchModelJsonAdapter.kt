/*
 * Converts MatchModel to and from JSON for Moshi. The constructor fetches one adapter per property
 * type, and adapters for the same type are shared: one TeamModel adapter serves both teams and one
 * nullable Int adapter serves both scores. fromJson gathers the ten keys in locals, and after
 * endObject it checks the six required ones and builds the match. toJson writes all ten keys in
 * declaration order.
 */
package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class MatchModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchModel>() {
  /**
   * Option indexes 0 to 9 follow the when branches in fromJson one for one, so adding or
   * reordering a key means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "home_team", "away_team", "home_score", "away_score", "is_active", "is_prediction_open", "level", "user_prediction", "date_time")

  /**
   * The primitive Int type gives an adapter that never yields null, which id needs as a required
   * field.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

  /**
   * Both home_team and away_team use this adapter. The "homeTeam" label only names the field in
   * lookup errors.
   */
  private val teamModelAdapter: JsonAdapter<TeamModel> = moshi.adapter(TeamModel::class.java, emptySet(), "homeTeam")

  /**
   * The boxed Int type lets a JSON null score come back as null, unlike the primitive adapter used
   * for id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "homeScore")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

  /**
   * Level's JSON values are its constant names. An unknown string makes the whole match fail, and
   * null gives null.
   */
  private val nullableLevelAdapter: JsonAdapter<Level?> = moshi.adapter(Level::class.java, emptySet(), "level")

  private val nullableUserPredictionModelAdapter: JsonAdapter<UserPredictionModel?> = moshi.adapter(UserPredictionModel::class.java, emptySet(), "userPrediction")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTime")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MatchModel").append(')') }

  /**
   * Example:
   * {"id":7,"home_team":{…},"away_team":{…},"home_score":null,"is_active":true,"is_prediction_open":false,"date_time":"…"}
   * gives homeScore null from the explicit null and awayScore null because its key is absent, and
   * level and userPrediction are null too. Leaving out is_active instead throws
   * missingProperty("isActive", "is_active").
   */
  override fun fromJson(reader: JsonReader): MatchModel {
    var id: Int? = null
    var homeTeam: TeamModel? = null
    var awayTeam: TeamModel? = null
    var homeScore: Int? = null
    var awayScore: Int? = null
    var isActive: Boolean? = null
    var isPredictionOpen: Boolean? = null
    var level: Level? = null
    var userPrediction: UserPredictionModel? = null
    var dateTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> homeTeam = teamModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeTeam", "home_team", reader)
        2 -> awayTeam = teamModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awayTeam", "away_team", reader)
        // The score, level and user_prediction branches have no null check, so null and absence
        // both leave the field null.
        3 -> homeScore = nullableIntAdapter.fromJson(reader)
        4 -> awayScore = nullableIntAdapter.fromJson(reader)
        5 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active", reader)
        6 -> isPredictionOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPredictionOpen", "is_prediction_open", reader)
        7 -> level = nullableLevelAdapter.fromJson(reader)
        8 -> userPrediction = nullableUserPredictionModelAdapter.fromJson(reader)
        9 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "date_time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MatchModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        homeTeam = homeTeam ?: throw Util.missingProperty("homeTeam", "home_team", reader),
        awayTeam = awayTeam ?: throw Util.missingProperty("awayTeam", "away_team", reader),
        homeScore = homeScore,
        awayScore = awayScore,
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        isPredictionOpen = isPredictionOpen ?: throw Util.missingProperty("isPredictionOpen", "is_prediction_open", reader),
        level = level,
        userPrediction = userPrediction,
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "date_time", reader)
    )
  }

  /**
   * Nullable fields are written through JsonWriter. Unless the writer has serializeNulls set, it
   * drops a name whose value is null, so such keys can be missing from the output.
   */
  override fun toJson(writer: JsonWriter, value_: MatchModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("home_team")
    teamModelAdapter.toJson(writer, value_.homeTeam)
    writer.name("away_team")
    teamModelAdapter.toJson(writer, value_.awayTeam)
    writer.name("home_score")
    nullableIntAdapter.toJson(writer, value_.homeScore)
    writer.name("away_score")
    nullableIntAdapter.toJson(writer, value_.awayScore)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("is_prediction_open")
    booleanAdapter.toJson(writer, value_.isPredictionOpen)
    writer.name("level")
    nullableLevelAdapter.toJson(writer, value_.level)
    writer.name("user_prediction")
    nullableUserPredictionModelAdapter.toJson(writer, value_.userPrediction)
    writer.name("date_time")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.endObject()
  }
}
