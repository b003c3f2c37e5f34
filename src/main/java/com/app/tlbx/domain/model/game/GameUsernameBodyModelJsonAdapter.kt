/*
 * Reads and writes GameUsernameBodyModel as JSON that has a single key, user_name. fromJson and
 * toJson share the options table and the String adapter obtained from Moshi at construction.
 * Reading fails when the key is absent or its value is null.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameUsernameBodyModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameUsernameBodyModel>() {
    /**
     * selectName returns 0 for "user_name" and -1 for any other key, so the branch indices in
     * fromJson follow this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "username")

    override fun fromJson(reader: JsonReader): GameUsernameBodyModel {
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for user_name raises an error here instead of building a
                // model with a null username.
                0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                    "user_name", reader)
                -1 -> {
                    // Unknown keys and their values are both skipped, which leaves the reader at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GameUsernameBodyModel(
            username = username ?: throw Util.missingProperty("username", "user_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GameUsernameBodyModel?) {
        // A null model is refused; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_name")
        stringAdapter.toJson(writer, value.username)
        writer.endObject()
    }

    /**
     * The capacity of 43 is the exact length: 21 characters for "GeneratedJsonAdapter(", 21 for
     * the class name and 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GameUsernameBodyModel").append(')')
    }
}
