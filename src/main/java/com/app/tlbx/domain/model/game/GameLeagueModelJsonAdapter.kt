/*
 * Reads and writes GameLeagueModel with Moshi around its single active_leagues array. fromJson
 * rejects both a JSON null and an absent key. An empty array is accepted and gives an empty list,
 * and other keys are skipped.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GameLeagueModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameLeagueModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("active_leagues")

    /**
     * Builds java.util.List<GameLeagueDetail> so Moshi's collection adapter decodes each element
     * with the adapter it finds for GameLeagueDetail.
     */
    private val listAdapter: JsonAdapter<List<GameLeagueDetail>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            GameLeagueDetail::class.java
        ), emptySet(), "activeLeagues"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(GameLeagueModel)"
    }

    override fun fromJson(reader: JsonReader): GameLeagueModel {
        var activeLeagues: List<GameLeagueDetail>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here with both names in the message; a key that never
                    // appears is caught separately after endObject.
                    activeLeagues = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "activeLeagues",
                        "active_leagues", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GameLeagueModel(
            activeLeagues ?: throw Util.missingProperty(
                "activeLeagues",
                "active_leagues", reader
            )
        )
    }

    /**
     * A null model throws rather than writing JSON null; wrapping this adapter with nullSafe()
     * turns that case into a written null.
     */
    override fun toJson(writer: JsonWriter, value_: GameLeagueModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " + "values."
            )
        }
        writer.beginObject()
        writer.name("active_leagues")
        listAdapter.toJson(writer, value_.activeLeagues)
        writer.endObject()
    }
}
