/*
 * Converts AiProviderDetailModel to and from a JSON object with seven snake_case keys, using one
 * String adapter and one Int adapter taken from the supplied Moshi instance. fromJson reads keys
 * in any order into local nullable variables, skips keys it does not know, and builds the model
 * only after the object closes. toJson writes all seven keys in a fixed order. Every property is
 * nullable, so a key missing from the input leaves that property null.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AiProviderDetailModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AiProviderDetailModel>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so inserting or
     * reordering a name means renumbering those branches; for example "max_token" sits at index 5
     * and is routed to maxToken.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "model", "type", "message_type", "max_token",
            "presence_penalty")

    /**
     * One nullable String adapter serves all five text properties, so a JSON null gives null
     * rather than an error.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The boxed Integer type lets a JSON null decode to null for maxToken and presencePenalty.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxToken")

    public override fun fromJson(reader: JsonReader): AiProviderDetailModel {
        var id: String? = null
        var name: String? = null
        var model: String? = null
        var type: String? = null
        var messageType: String? = null
        var maxToken: Int? = null
        var presencePenalty: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key not in options; both the name and its whole
                    // value must be consumed so the reader stands at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> model = stringAdapter.fromJson(reader)
                3 -> type = stringAdapter.fromJson(reader)
                4 -> messageType = stringAdapter.fromJson(reader)
                5 -> maxToken = intAdapter.fromJson(reader)
                6 -> presencePenalty = intAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If a key appears twice, the later value overwrites the earlier one before the model is
        // built.
        return AiProviderDetailModel(
            id = id,
            name = name,
            model = model,
            type = type,
            messageType = messageType,
            maxToken = maxToken,
            presencePenalty = presencePenalty
        )
    }

    public override fun toJson(writer: JsonWriter, value: AiProviderDetailModel?) {
        // A null model is refused here; callers that need to write null must use the nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are passed to the writer as JSON null, and whether those keys appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("message_type")
        stringAdapter.toJson(writer, value.messageType)
        writer.name("max_token")
        intAdapter.toJson(writer, value.maxToken)
        writer.name("presence_penalty")
        intAdapter.toJson(writer, value.presencePenalty)
        writer.endObject()
    }

    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("AiProviderDetailModel").append(')')
        }
}
