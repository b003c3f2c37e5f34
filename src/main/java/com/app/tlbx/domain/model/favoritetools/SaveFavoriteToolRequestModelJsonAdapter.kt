/*
 * Turns the favourite-tool save body to and from JSON, with a single required Long under tool_id.
 * fromJson skips any other key. It fails if tool_id holds null, or, once the object is closed, if
 * tool_id never appeared. toJson always writes exactly that one key.
 */
package com.app.tlbx.domain.model.favoritetools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** The tool_id key is required. */
class SaveFavoriteToolRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveFavoriteToolRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tool_id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "toolId")

    override fun fromJson(reader: JsonReader): SaveFavoriteToolRequestModel {
        var toolId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If tool_id is repeated, the last value read is kept.
                0 -> toolId = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("toolId", "tool_id", reader)
                -1 -> {
                    // Each unknown key is consumed whole, nested objects included, so the loop
                    // stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SaveFavoriteToolRequestModel(
            toolId = toolId ?: throw Util.missingProperty("toolId", "tool_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SaveFavoriteToolRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tool_id")
        longAdapter.toJson(writer, value.toolId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SaveFavoriteToolRequestModel)"
}
