/*
 * Reads and writes the JSON object of one inbox message as a MessageModel. fromJson collects the
 * ten keys into nullable locals and skips unknown keys. It then checks that the two required ones
 * were found before building the model. toJson writes the ten keys back in the same order as
 * options.
 */
package com.app.tlbx.domain.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi's generated adapter for MessageModel (the messages inbox reads the server's messages through it). id and
 * message are required.
 */
class MessageModelJsonAdapter(moshi: Moshi) : JsonAdapter<MessageModel>() {
    /**
     * Several JSON keys differ from the property names they fill: sender_num fills sender,
     * receiver_num fills receiver, parent_msg_id fills parentId and sent_at fills sendAt. The
     * index of each name must match its branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sender_num", "sender_name", "subject",
        "receiver_num", "message", "parent_msg_id", "sent_at", "read_at", "replied_at")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * The boxed Long type is used so that parent_msg_id can be null, unlike the primitive type
     * behind longAdapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "parentId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sender")
    /**
     * The three timestamps are read as nullable Float values, not as Long.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "sendAt")

    override fun fromJson(reader: JsonReader): MessageModel {
        var id: Long? = null
        var sender: String? = null
        var senderName: String? = null
        var subject: String? = null
        var receiver: String? = null
        var message: String? = null
        var parentId: Long? = null
        var sendAt: Float? = null
        var readAt: Float? = null
        var repliedAt: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the name in options, or -1 for a name not listed
            // there.
            when (reader.selectName(options)) {
                // JSON null under "id" throws unexpectedNull at once. An absent "id" is only
                // detected after the loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> sender = nullableStringAdapter.fromJson(reader)
                2 -> senderName = nullableStringAdapter.fromJson(reader)
                3 -> subject = nullableStringAdapter.fromJson(reader)
                4 -> receiver = nullableStringAdapter.fromJson(reader)
                5 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                6 -> parentId = nullableLongAdapter.fromJson(reader)
                // sent_at, read_at and replied_at all go through the same nullable Float adapter.
                // A missing key and a JSON null both leave the value null.
                7 -> sendAt = nullableFloatAdapter.fromJson(reader)
                8 -> readAt = nullableFloatAdapter.fromJson(reader)
                9 -> repliedAt = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // The value must be skipped after the name so that the next hasNext and
                    // selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id and message are checked here. If either local is still null after endObject,
        // missingProperty throws; every other field may be null.
        return MessageModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            sender = sender,
            senderName = senderName,
            subject = subject,
            receiver = receiver,
            message = message ?: throw Util.missingProperty("message", "message", reader),
            parentId = parentId,
            sendAt = sendAt,
            readAt = readAt,
            repliedAt = repliedAt
        )
    }

    /**
     * A null value throws here. Writing null requires wrapping the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MessageModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable fields are written through nullable adapters, so whether a null appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("sender_num")
        nullableStringAdapter.toJson(writer, value.sender)
        writer.name("sender_name")
        nullableStringAdapter.toJson(writer, value.senderName)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)
        writer.name("receiver_num")
        nullableStringAdapter.toJson(writer, value.receiver)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("parent_msg_id")
        nullableLongAdapter.toJson(writer, value.parentId)
        writer.name("sent_at")
        nullableFloatAdapter.toJson(writer, value.sendAt)
        writer.name("read_at")
        nullableFloatAdapter.toJson(writer, value.readAt)
        writer.name("replied_at")
        nullableFloatAdapter.toJson(writer, value.repliedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessageModel)"
}
