/*
 * Reads and writes GameSubscribeLeagueBodyModel as a JSON object with game_id and league_id keys.
 * fromJson collects both strings while scanning the keys, then requires each one to be present. A
 * partial object therefore fails instead of yielding a half-built model.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameSubscribeLeagueBodyModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameSubscribeLeagueBodyModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("game_id", "league_id")

    /**
     * Shared by both properties; its non-null type is why fromJson checks each result it returns.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "gameId")

    override fun fromJson(reader: JsonReader): GameSubscribeLeagueBodyModel {
        var gameId: String? = null
        var leagueId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails here with unexpectedNull, which
                // is kept apart from a key that never appears.
                0 -> gameId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameId", "game_id", reader)
                1 -> leagueId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leagueId", "league_id", reader)
                -1 -> {
                    // Keys outside options are consumed together with their values so that the
                    // loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys fail here: an object with only game_id set to 5 passes the loop but throws
        // missingProperty for leagueId.
        return GameSubscribeLeagueBodyModel(
            gameId = gameId ?: throw Util.missingProperty("gameId", "game_id", reader),
            leagueId = leagueId ?: throw Util.missingProperty("leagueId", "league_id", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GameSubscribeLeagueBodyModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.gameId)
        writer.name("league_id")
        stringAdapter.toJson(writer, value_.leagueId)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(50)
            .append("GeneratedJsonAdapter(")
            .append("GameSubscribeLeagueBodyModel")
            .append(')')
            .toString()
}
