/*
 * Converts AiBotContentBody to and from JSON with keys bot_id, content, assistant_id and
 * is_helper. While reading, fromJson uses a bit mask to record which defaulted properties were
 * present. If all of them were, it calls the constructor directly; otherwise it calls the
 * constructor that fills in defaults, which it finds by reflection once and then caches. toJson
 * writes all four keys in a fixed order.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiBotContentBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AiBotContentBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bot_id", "content",
        "assistant_id", "is_helper")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "botId")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isHelper")

    @Volatile
    private var nullableStringAndCreateSessionHelperConstructor:
        Constructor<AiBotContentBody>? = null

    override fun fromJson(reader: JsonReader): AiBotContentBody {
        var botId: String? = null
        var content: String? = null
        var assistantId: String? = null
        var isHelper: Boolean? = null
        // A set bit means "use the default" for that parameter position: bit 0 is botId, bit 1
        // content, bit 2 assistantId and bit 3 isHelper. Reading a defaulted key clears its bit.
        // Content has no default, so its bit is never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    botId = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> content = stringAdapter.fromJson(reader)
                2 -> {
                    assistantId = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // An explicit JSON null here still clears the bit, so isHelper ends up null
                    // rather than its false default.
                    isHelper = booleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff2 is the mask with bits 0, 2 and 3 cleared, meaning all three defaulted keys
        // were present. Example: JSON with only bot_id and content gives mask 0xfffffffe, so the
        // reflective path runs, assistantId becomes null and isHelper becomes false.
        if (mask == 0xfffffff2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AiBotContentBody(
                botId = botId,
                content = content,
                assistantId = assistantId,
                isHelper = isHelper,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = nullableStringAndCreateSessionHelperConstructor ?:
                AiBotContentBody::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    nullableStringAndCreateSessionHelperConstructor = it
                }
            return localConstructor.newInstance(
                botId,
                content,
                assistantId,
                isHelper,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AiBotContentBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bot_id")
        stringAdapter.toJson(writer, value_.botId)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("assistant_id")
        stringAdapter.toJson(writer, value_.assistantId)
        writer.name("is_helper")
        booleanAdapter.toJson(writer, value_.isHelper)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AiBotContentBody").append(')')
    }
}
