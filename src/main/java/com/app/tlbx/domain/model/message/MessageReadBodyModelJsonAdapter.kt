/*
 * Converts the single-field body that reports when a message was read. read_at is optional: an
 * absent key, a JSON null and an unknown key all still produce a MessageReadBodyModel.
 */
package com.app.tlbx.domain.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi's generated adapter for MessageReadBodyModel (a message's page sends the
 * time it was read with it).
 */
class MessageReadBodyModelJsonAdapter(moshi: Moshi) : JsonAdapter<MessageReadBodyModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("read_at")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "readAt")

    override fun fromJson(reader: JsonReader): MessageReadBodyModel {
        var readAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only "read_at" is recognised. A duplicate key overwrites the earlier value.
                0 -> readAt = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is required, so an empty object {} decodes to readAt = null instead of throwing.
        return MessageReadBodyModel(readAt = readAt)
    }

    override fun toJson(writer: JsonWriter, value: MessageReadBodyModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("read_at")
        // With a null readAt, the writer emits "read_at": null only if it serializes nulls.
        nullableLongAdapter.toJson(writer, value.readAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessageReadBodyModel)"
}
