/*
 * Converts AiBotCategoryModel to and from a JSON object with keys id and name, using one shared
 * nullable string adapter for both. fromJson walks the object key by key and builds the model once
 * the object ends. toJson writes both keys in a fixed order.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AiBotCategoryModelJsonAdapter(moshi: Moshi) : JsonAdapter<AiBotCategoryModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * A key that never appears leaves its field null, so an empty object gives a model with both
     * fields null. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): AiBotCategoryModel {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, so the
            // branch numbers must follow the order in options.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AiBotCategoryModel(
            id = id,
            name = name,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AiBotCategoryModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AiBotCategoryModel").append(')')
    }
}
