/*
 * Reads and writes SubmitPredictionResponseModel as a JSON object keyed "match", "home_score" and
 * "away_score". It mirrors the request adapter: one shared Int adapter handles every field, values
 * gather into nullable locals while the object is read, and the model is created only after
 * endObject. Because of this, any null or absent key throws instead of defaulting.
 */
package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SubmitPredictionResponseModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubmitPredictionResponseModel>() {
    /**
     * The branches in fromJson use these indexes, so "match" is 0, "home_score" is 1 and
     * "away_score" is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("match", "home_score",
            "away_score")

    /**
     * Only the first property name is used as the label, although the adapter serves all three Int
     * fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "matchId")

    public override fun fromJson(reader: JsonReader): SubmitPredictionResponseModel {
        var matchId: Int? = null
        var homeScore: Int? = null
        var awayScore: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null score or id cannot map to the Int fields, so it throws unexpectedNull
                    // with both the Kotlin name and the JSON name.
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
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Duplicate keys keep their last value, so {"home_score":1,"home_score":2} produces
        // homeScore 2 if the other keys are present.
        return SubmitPredictionResponseModel(
            matchId = matchId ?: throw Util.missingProperty("matchId", "match", reader),
            homeScore = homeScore ?: throw Util.missingProperty("homeScore", "home_score",
                    reader),
            awayScore = awayScore ?: throw Util.missingProperty("awayScore", "away_score",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubmitPredictionResponseModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The order of the writes sets the key order of the output.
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
     * The capacity 51 is 21 + 29 + 1 characters for "GeneratedJsonAdapter(", the class name and
     * ")".
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SubmitPredictionResponseModel").append(')')
    }
}
