/*
 * Reads and writes GameLeagueMessageModel with Moshi and requires both keys to be present and
 * non-null. fromJson gathers each value into a nullable local and checks the locals once the
 * object closes, and toJson writes the two strings back under the same keys.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameLeagueMessageModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameLeagueMessageModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "league_message",
        "message_finish"
    )

    /**
     * Declared non-null, yet Moshi's String adapter returns null for a JSON null, which is why
     * every read is followed by a null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "leagueMessage"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(GameLeagueMessageModel)"
    }

    override fun fromJson(reader: JsonReader): GameLeagueMessageModel {
        var leagueMessage: String? = null
        var messageFinish: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "league_message": null fails at once with a JsonDataException
                    // naming both the property and the JSON key, before the rest of the object is
                    // read.
                    leagueMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "leagueMessage", "league_message", reader
                    )
                }
                1 -> {
                    messageFinish = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "messageFinish", "message_finish", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here, after endObject; for
        // example {"league_message":"hi"} throws for message_finish.
        return GameLeagueMessageModel(
            leagueMessage ?: throw Util.missingProperty(
                "leagueMessage",
                "league_message",
                reader
            ),
            messageFinish ?: throw Util.missingProperty("messageFinish", "message_finish", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GameLeagueMessageModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " + "values."
            )
        }
        writer.beginObject()
        writer.name("league_message")
        stringAdapter.toJson(writer, value_.leagueMessage)
        writer.name("message_finish")
        stringAdapter.toJson(writer, value_.messageFinish)
        writer.endObject()
    }
}
