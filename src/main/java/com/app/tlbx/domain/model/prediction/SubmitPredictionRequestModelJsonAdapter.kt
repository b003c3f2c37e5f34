/*
 * Converts SubmitPredictionRequestModel to and from a JSON object with three integer keys. A
 * single Int adapter from Moshi reads and writes all three fields. fromJson collects each value
 * into a nullable local and builds the model only after the object closes, so all three keys must
 * be present and non-null. toJson writes the keys in the same order as the options table.
 */
package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SubmitPredictionRequestModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubmitPredictionRequestModel>() {
    /**
     * Option indexes 0, 1 and 2 follow this order and select the matchId, homeScore and awayScore
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("match", "home_score",
            "away_score")

    /**
     * The adapter is labeled "matchId" but is reused for homeScore and awayScore, because all
     * three are plain Int values.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "matchId")

    public override fun fromJson(reader: JsonReader): SubmitPredictionRequestModel {
        var matchId: Int? = null
        var homeScore: Int? = null
        var awayScore: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws at once, since the primitive Int fields cannot hold null.
                    matchId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchId",
                            "match", reader)
                }

                1 -> {
                    homeScore = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeScore",
                            "home_score", reader)
                }

                2 -> {
                    awayScore = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awayScore",
                            "away_score", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, so an extra field in the input does not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the three keys is absent, such as {"match":7,"home_score":1}, the first
        // missing one throws; in that example it is awayScore.
        return SubmitPredictionRequestModel(
            matchId = matchId ?: throw Util.missingProperty("matchId", "match", reader),
            homeScore = homeScore ?: throw Util.missingProperty("homeScore", "home_score",
                    reader),
            awayScore = awayScore ?: throw Util.missingProperty("awayScore", "away_score",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubmitPredictionRequestModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output keeps the order match, home_score, away_score regardless of how the input was
        // ordered.
        writer.beginObject()
        writer.name("match")
        intAdapter.toJson(writer, value_.matchId)
        writer.name("home_score")
        intAdapter.toJson(writer, value_.homeScore)
        writer.name("away_score")
        intAdapter.toJson(writer, value_.awayScore)
        writer.endObject()
    }

    /**
     * The capacity 50 is 21 + 28 + 1 characters for the prefix, the class name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SubmitPredictionRequestModel").append(')')
    }
}
