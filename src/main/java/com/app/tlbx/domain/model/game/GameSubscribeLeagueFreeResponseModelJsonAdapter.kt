/*
 * Maps GameSubscribeLeagueFreeResponseModel to and from a JSON object with message and status
 * keys. fromJson scans the keys, sends each value by its options index to a String or a boxed
 * Integer delegate, and builds the model once the object ends. No key is required. toJson writes
 * both names in that order.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameSubscribeLeagueFreeResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameSubscribeLeagueFreeResponseModel>() {
    /**
     * Index 0 is message and index 1 is status; the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "status")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Uses the boxed Integer type, so a JSON null status decodes to null instead of failing.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    override fun fromJson(reader: JsonReader): GameSubscribeLeagueFreeResponseModel {
        var message: String? = null
        var status: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                1 -> status = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, such as an extra code field, are skipped: the name first, then
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GameSubscribeLeagueFreeResponseModel(
            message = message,
            status = status,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GameSubscribeLeagueFreeResponseModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("status")
        integerAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(58)
            .append("GeneratedJsonAdapter(")
            .append("GameSubscribeLeagueFreeResponseModel")
            .append(')')
            .toString()
}
