/*
 * Converts GameUsernameResponseModel to and from JSON. fromJson gathers each known key into a
 * nullable local and then requires user_id and status before it builds the model; message may be
 * absent or null. toJson always writes all three keys in a fixed order. One int adapter serves
 * both id and status, and one string adapter serves message.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameUsernameResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameUsernameResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "message", "status")

    /**
     * Uses the primitive int type; id and status both read through this adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): GameUsernameResponseModel {
        var id: Int? = null
        var message: String? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0, 1 and 2 follow the order of the names passed to options.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "user_id", reader)
                // There is no null check, so message stays null when its key is null or missing.
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> status = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GameUsernameResponseModel(
            id = id ?: throw Util.missingProperty("id", "user_id", reader),
            message = message,
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GameUsernameResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        intAdapter.toJson(writer, value.id)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * The capacity of 47 is 21 + 25 + 1, the exact length of the resulting string.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GameUsernameResponseModel").append(')')
    }
}
