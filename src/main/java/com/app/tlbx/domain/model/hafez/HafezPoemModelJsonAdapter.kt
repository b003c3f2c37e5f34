/*
 * Converts HafezPoemModel to and from a JSON object with the keys id, poem and interpretation.
 * fromJson matches each name against the options table by position and fills one nullable local
 * per field. The model is built only after the object closes, so all three keys must be present.
 * toJson writes the keys in a fixed order through the same adapters the reader uses.
 */
package com.app.tlbx.domain.model.hafez

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HafezPoemModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HafezPoemModel>() {
    /**
     * The when branches in fromJson depend on this order: "id" selects 0, "poem" 1,
     * "interpretation" 2, and any other name -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "poem",
        "interpretation")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "poem")

    override fun fromJson(reader: JsonReader): HafezPoemModel {
        var id: Int? = null
        var poem: String? = null
        var interpretation: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key is caught after the loop.
                // A repeated key overwrites the earlier value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> poem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poem",
                    "poem", reader)
                2 -> interpretation = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("interpretation", "interpretation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, and the error names that property.
        return HafezPoemModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            poem = poem ?: throw Util.missingProperty("poem", "poem", reader),
            interpretation = interpretation ?: throw Util.missingProperty("interpretation",
                "interpretation", reader)
        )
    }

    /**
     * Null is rejected instead of being written as JSON null, so nullable callers need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: HafezPoemModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("poem")
        stringAdapter.toJson(writer, value.poem)
        writer.name("interpretation")
        stringAdapter.toJson(writer, value.interpretation)
        writer.endObject()
    }

    /**
     * 36 is the exact result length: 21 for the prefix, 14 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("HafezPoemModel").append(')')
    }
}
