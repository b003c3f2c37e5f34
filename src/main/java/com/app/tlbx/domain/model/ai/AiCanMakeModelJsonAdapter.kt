/*
 * Converts between a JSON object and AiCanMakeModel by reading or writing its single result key.
 * fromJson ignores every other key, and if result is absent the model is built with null. The
 * Boolean adapter is taken from Moshi once and reused.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AiCanMakeModelJsonAdapter(moshi: Moshi) : JsonAdapter<AiCanMakeModel>() {

    private val options = JsonReader.Options.of(
        "result"
    )


    /**
     * The boxed Boolean type lets a JSON null map to a null result.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "result"
    )

    override fun fromJson(reader: JsonReader): AiCanMakeModel {
        var result: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Any key other than result is consumed and discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AiCanMakeModel(
            result = result
        )
    }

    override fun toJson(writer: JsonWriter, value: AiCanMakeModel?) {
        // A null model throws; wrap the adapter with nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        booleanAdapter.toJson(writer, value.result)

        writer.endObject()
    }

    /**
     * Sizes the builder to the exact text, 36 characters.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AiCanMakeModel)".length.let {
        StringBuilder(it).append("GeneratedJsonAdapter(").append("AiCanMakeModel").append(')')
            .toString()
    }
}
