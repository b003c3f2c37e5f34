/*
 * Converts AiBotMessageAttachments to and from a JSON object with keys content and contentType,
 * sharing one nullable string adapter for both. fromJson reads the keys in any order and builds
 * the model when the object ends. toJson writes both keys in a fixed order.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AiBotMessageAttachmentsJsonAdapter(moshi: Moshi) : JsonAdapter<AiBotMessageAttachments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "contentType")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "content")

    override fun fromJson(reader: JsonReader): AiBotMessageAttachments {
        var content: String? = null
        var contentType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = stringAdapter.fromJson(reader)
                1 -> contentType = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AiBotMessageAttachments(
            content = content,
            contentType = contentType,
        )
    }

    /**
     * A null value throws instead of writing JSON null; to write nullable values, wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AiBotMessageAttachments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length of the result: 21 characters before the name, 23 for the
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AiBotMessageAttachments").append(')')
    }
}
