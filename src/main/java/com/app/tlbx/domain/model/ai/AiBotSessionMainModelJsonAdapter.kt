/*
 * Converts an AiBotSessionMainModel to and from a JSON object with the keys count, next,
 * total_pages and results. The three delegate adapters are built once from the Moshi instance and
 * then do the per-value work. fromJson gathers the values into locals while it walks the object,
 * and builds the model only after the object has closed. toJson writes the same four keys in a
 * fixed order, and fromJson skips any key it does not recognise.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AiBotSessionMainModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AiBotSessionMainModel>() {
    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "total_pages", "results")

    /**
     * The boxed Int type lets a JSON null be read as null. The same adapter also reads and writes
     * total_pages.
     */
    private val countAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "count",
    )

    private val nextAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "next",
    )

    private val resultsAdapter: JsonAdapter<List<AiBotSessionModel>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AiBotSessionModel::class.java),
        emptySet(),
        "results",
    )

    override fun fromJson(reader: JsonReader): AiBotSessionMainModel {
        reader.beginObject()

        var count: Int? = null
        var next: String? = null
        var totalPages: Int? = null
        var results: List<AiBotSessionModel>? = null

        // A key that never appears leaves its local null. If a key is repeated, the last value
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = countAdapter.fromJson(reader)
                1 -> next = nextAdapter.fromJson(reader)
                2 -> totalPages = countAdapter.fromJson(reader)
                3 -> results = resultsAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped so that the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return AiBotSessionMainModel(
            count = count,
            next = next,
            totalPages = totalPages,
            results = results,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AiBotSessionMainModel?,
    ) {
        // Null handling is left to a nullSafe wrapper, so calling this directly with null throws.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Every key is written even when its value is null; whether a null is kept in the output
        // is up to the writer's settings.
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.name("next")
        nextAdapter.toJson(writer, value_.next)
        writer.name("total_pages")
        countAdapter.toJson(writer, value_.totalPages)
        writer.name("results")
        resultsAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 43 is 21 characters of "GeneratedJsonAdapter(", 21 for the class name
        // and 1 for the closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("AiBotSessionMainModel").append(')')
        }
    }
}
