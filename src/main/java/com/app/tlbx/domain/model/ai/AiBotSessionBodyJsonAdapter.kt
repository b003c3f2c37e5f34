/*
 * Converts AiBotSessionBody to and from JSON with Moshi's streaming API. It reads only the
 * "bot_id" key through a String adapter and writes it back under the same key.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AiBotSessionBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AiBotSessionBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bot_id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "botId")

    /**
     * Other keys are skipped. If "bot_id" is absent, botId stays null, and if it repeats, the last
     * value wins.
     */
    public override fun fromJson(reader: JsonReader): AiBotSessionBody? {
        var botId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    botId = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AiBotSessionBody(
                botId = botId,
                )
    }

    /**
     * Throws on a null body; wrap the adapter with nullSafe() to allow one.
     */
    public override fun toJson(writer: JsonWriter, value_: AiBotSessionBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bot_id")
        stringAdapter.toJson(writer, value_.botId)
        writer.endObject()
    }

    /**
     * The capacity of 38 is 21 for the prefix, 16 for "AiBotSessionBody" and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AiBotSessionBody").append(')')
    }
}
