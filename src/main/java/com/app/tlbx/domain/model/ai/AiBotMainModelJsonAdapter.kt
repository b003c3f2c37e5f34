/*
 * Converts AiBotMainModel to and from JSON with keys count, next, total_pages and results. One
 * nullable Int adapter serves both count and total_pages. The results list goes through a Moshi
 * adapter for List of AiBotModel, so each element is handled by whatever adapter Moshi resolves
 * for AiBotModel. fromJson fills local variables and builds the model at the end; toJson writes
 * the four keys in a fixed order.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AiBotMainModelJsonAdapter(moshi: Moshi) : JsonAdapter<AiBotMainModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "total_pages",
        "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "next")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class would lose, so
     * elements are decoded as AiBotModel rather than as generic maps.
     */
    private val nullableListOfAiBotModelAdapter: JsonAdapter<List<AiBotModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AiBotModel::class.java),
        emptySet(), "results")

    /**
     * Absent keys leave their field null, and unknown keys are skipped together with their values,
     * so a body of just {} decodes to a model with every field null.
     */
    override fun fromJson(reader: JsonReader): AiBotMainModel {
        var count: Int? = null
        var next: String? = null
        var totalPages: Int? = null
        var results: List<AiBotModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> totalPages = nullableIntAdapter.fromJson(reader)
                3 -> results = nullableListOfAiBotModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AiBotMainModel(
            count = count,
            next = next,
            totalPages = totalPages,
            results = results,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AiBotMainModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("total_pages")
        nullableIntAdapter.toJson(writer, value_.totalPages)
        writer.name("results")
        nullableListOfAiBotModelAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AiBotMainModel").append(')')
    }
}
