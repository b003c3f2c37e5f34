/*
 * Converts LeagueModel to and from JSON for Moshi. The constructor looks up one adapter per
 * property type, and matches go through a List<MatchModel> adapter, so each match is read by
 * MatchModel's own adapter. fromJson gathers id, title and matches in locals and builds the model
 * after endObject. toJson writes the three keys back in the same order.
 */
package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for LeagueModel: id, title and matches are required; unknown keys are skipped.
 */
public class LeagueModelJsonAdapter(moshi: Moshi) : JsonAdapter<LeagueModel>() {
    /**
     * Indexes 0, 1 and 2 match the when branches in fromJson, so this list and those branches must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "matches")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * One malformed match makes the whole league fail, while an empty array gives an empty list.
     */
    private val listOfMatchModelAdapter: JsonAdapter<List<MatchModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MatchModel::class.java), emptySet(), "matches")

    public override fun fromJson(reader: JsonReader): LeagueModel {
        var id: Int? = null
        var title: String? = null
        var matches: List<MatchModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any of the three keys throws unexpectedNull inside the loop. An
            // absent key throws missingProperty after endObject.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> matches = listOfMatchModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matches", "matches", reader)
                -1 -> {
                    // When selectName returns -1 it consumes nothing, so the unknown name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LeagueModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            matches = matches ?: throw Util.missingProperty("matches", "matches", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LeagueModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("matches")
        listOfMatchModelAdapter.toJson(writer, value_.matches)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(LeagueModel)"
}
