/*
 * Converts AiSessionImageMessageTaskModel to and from a JSON object with eleven snake_case keys,
 * using shared adapters for String, Long and a list of AiBotMessageAttachments. Because
 * attachments is the one constructor parameter with a default value, fromJson tracks whether that
 * key was present in a bitmask. When it was present, the model is built with the normal
 * constructor. When it was absent, the adapter calls Kotlin's default-argument constructor through
 * reflection and caches that constructor after the first lookup. toJson writes all eleven keys in
 * a fixed order.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiSessionImageMessageTaskModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AiSessionImageMessageTaskModel>() {
    /**
     * A name's index here is the branch number in fromJson's when and also sets which mask bit it
     * clears; attachments is index 10.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "session_id", "bot_id", "user_type", "message_type",
            "status", "content", "timestamp", "finish_reason", "cost", "attachments")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The boxed Long type lets a JSON null timestamp decode to null.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    /**
     * Building a parameterized List type makes Moshi decode each element with the adapter for
     * AiBotMessageAttachments.
     */
    private val attachmentsAdapter: JsonAdapter<List<AiBotMessageAttachments>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                AiBotMessageAttachments::class.java), emptySet(), "attachments")

    /**
     * The reflective constructor is looked up on first need and kept here; concurrent first calls
     * may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AiSessionImageMessageTaskModel>? = null

    public override fun fromJson(reader: JsonReader): AiSessionImageMessageTaskModel {
        var id: String? = null
        var sessionId: String? = null
        var botId: String? = null
        var userType: String? = null
        var messageType: String? = null
        var status: String? = null
        var content: String? = null
        var timestamp: Long? = null
        var finishReason: String? = null
        var cost: String? = null
        var attachments: List<AiBotMessageAttachments>? = null
        // All bits start set, meaning every parameter that has a default should use it; reading a
        // key clears that parameter's bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> sessionId = stringAdapter.fromJson(reader)
                2 -> botId = stringAdapter.fromJson(reader)
                3 -> userType = stringAdapter.fromJson(reader)
                4 -> messageType = stringAdapter.fromJson(reader)
                5 -> status = stringAdapter.fromJson(reader)
                6 -> content = stringAdapter.fromJson(reader)
                7 -> timestamp = longAdapter.fromJson(reader)
                8 -> finishReason = stringAdapter.fromJson(reader)
                9 -> cost = stringAdapter.fromJson(reader)
                10 -> {
                    attachments = attachmentsAdapter.fromJson(reader)
                    // -1025 is every bit except bit 10 (1024), so this clears the bit for
                    // attachments, the eleventh parameter.
                    mask0 = mask0 and -1025
                }
            }
        }
        reader.endObject()
        // -1025 means attachments was read, so every argument is known and the ordinary
        // constructor is enough.
        if (mask0 == -1025) {
            return AiSessionImageMessageTaskModel(
                id = id,
                sessionId = sessionId,
                botId = botId,
                userType = userType,
                messageType = messageType,
                status = status,
                content = content,
                timestamp = timestamp,
                finishReason = finishReason,
                cost = cost,
                attachments = attachments
            )
        } else {
            // Reached when "attachments" was absent and mask0 is still -1; the default-argument
            // constructor takes the eleven values plus the mask and a marker, and uses the default
            // null for attachments because bit 10 is set.
            val localConstructor = constructorRef ?:
                AiSessionImageMessageTaskModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // Bits for parameters without defaults are ignored by this constructor, so the other
            // set bits in -1 have no effect; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                sessionId,
                botId,
                userType,
                messageType,
                status,
                content,
                timestamp,
                finishReason,
                cost,
                attachments,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: AiSessionImageMessageTaskModel?) {
        // A null model is rejected; callers must use nullSafe() to serialize null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("session_id")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("bot_id")
        stringAdapter.toJson(writer, value.botId)
        writer.name("user_type")
        stringAdapter.toJson(writer, value.userType)
        writer.name("message_type")
        stringAdapter.toJson(writer, value.messageType)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("finish_reason")
        stringAdapter.toJson(writer, value.finishReason)
        writer.name("cost")
        stringAdapter.toJson(writer, value.cost)
        // Attachments is always written, as JSON null when the list is null, so output can differ
        // from input that omitted the key.
        writer.name("attachments")
        attachmentsAdapter.toJson(writer, value.attachments)
        writer.endObject()
    }

    public override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("AiSessionImageMessageTaskModel").append(')')
        }
}
