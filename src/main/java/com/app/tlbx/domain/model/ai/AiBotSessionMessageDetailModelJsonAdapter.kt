/*
 * Converts an AiBotSessionMessageDetailModel to and from a ten-key JSON object. fromJson stores
 * each value it reads in a local and clears one bit of a mask for each key it sees. When all ten
 * keys were seen, it calls the primary constructor. Otherwise it calls the Kotlin synthetic
 * defaults constructor through reflection, so that missing keys get the data class defaults; that
 * constructor is looked up once and cached in constructorRef. toJson always writes all ten keys in
 * the same order.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class AiBotSessionMessageDetailModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AiBotSessionMessageDetailModel>() {
    /**
     * Index n in this list maps to branch n in fromJson and to bit n of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "content",
        "finish_reason",
        "cost",
        "timestamp",
        "attachments",
        "bot_id",
        "isFailed",
        "isAssistants",
    )

    /**
     * One String adapter serves id, type, content, finish_reason, cost and bot_id; the "id"
     * argument is only a label.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * The boxed Long type lets a JSON null timestamp be read as null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "timestamp",
    )

    private val attachmentsAdapter: JsonAdapter<List<AiBotMessageAttachments>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AiBotMessageAttachments::class.java),
        emptySet(),
        "attachments",
    )

    /**
     * Shared by isFailed and isAssistants.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isFailed",
    )

    /**
     * Volatile lets other threads see the cached constructor. A race can at worst run the same
     * lookup twice.
     */
    @Volatile
    private var constructorRef: Constructor<AiBotSessionMessageDetailModel>? = null

    override fun fromJson(reader: JsonReader): AiBotSessionMessageDetailModel {
        reader.beginObject()

        var id: String? = null
        var type: String? = null
        var content: String? = null
        var finishReason: String? = null
        var cost: String? = null
        var timestamp: Long? = null
        var attachments: List<AiBotMessageAttachments>? = null
        var botId: String? = null
        var isFailed: Boolean? = null
        var isAssistants: Boolean? = null
        // A cleared bit marks a property that was present in the JSON
        var mask = -1

        // A key that appears with an explicit JSON null still clears its bit, so it stays null and
        // does not take its default.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // 0xFFFFFFFE has every bit set except bit 0, so this marks id as present.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    content = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    finishReason = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    cost = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    timestamp = longAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    attachments = attachmentsAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    botId = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    isFailed = booleanAdapter.fromJson(reader)
                    // Clears bit 8: isFailed was present, even if its value was null.
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    isAssistants = booleanAdapter.fromJson(reader)
                    // Clears bit 9, the last of the ten tracked bits.
                    mask = mask and 0xFFFFFDFF.toInt()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFC00 is the mask with its low ten bits clear, which is reached only when all ten
        // keys appeared. For example, a JSON object with only id and content leaves 0xFFFFFFFA,
        // which takes the defaults path.
        return if (mask == 0xFFFFFC00.toInt()) {
            AiBotSessionMessageDetailModel(
                id = id,
                type = type,
                content = content,
                finishReason = finishReason,
                cost = cost,
                timestamp = timestamp,
                attachments = attachments,
                botId = botId,
                isFailed = isFailed,
                isAssistants = isAssistants,
            )
        } else {
            // Missing properties: let the synthetic defaults constructor fill them in
            val ctor = constructorRef
                ?: AiBotSessionMessageDetailModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // The mask goes in as the bit-flag argument: each set bit among the low ten tells the
            // constructor to use that parameter's default instead of the value passed. The final
            // null fills the marker parameter.
            ctor.newInstance(
                id,
                type,
                content,
                finishReason,
                cost,
                timestamp,
                attachments,
                botId,
                isFailed,
                isAssistants,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AiBotSessionMessageDetailModel?,
    ) {
        // Null handling is left to a nullSafe wrapper, so a direct call with null throws.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are written in the same order as options, and a null value is still passed to its
        // adapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("finish_reason")
        stringAdapter.toJson(writer, value_.finishReason)
        writer.name("cost")
        stringAdapter.toJson(writer, value_.cost)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("attachments")
        attachmentsAdapter.toJson(writer, value_.attachments)
        writer.name("bot_id")
        stringAdapter.toJson(writer, value_.botId)
        writer.name("isFailed")
        booleanAdapter.toJson(writer, value_.isFailed)
        writer.name("isAssistants")
        booleanAdapter.toJson(writer, value_.isAssistants)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 52 is 21 characters of "GeneratedJsonAdapter(", 30 for the class name
        // and 1 for the closing parenthesis.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("AiBotSessionMessageDetailModel").append(')')
        }
    }
}
