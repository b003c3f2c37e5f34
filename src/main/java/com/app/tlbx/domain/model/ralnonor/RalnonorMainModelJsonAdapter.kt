/*
 * Converts RalnonorMainModel to and from JSON under the keys count, next, total_pages and results,
 * using delegate adapters obtained once from the given Moshi. fromJson collects each key into a
 * local holder and builds the model after the object closes; toJson writes the same four keys back
 * in that order.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes RalnonorMainModel by fixed key lookup. The model has no defaulted parameters,
 * so there is no mask or reflective constructor path.
 */
class RalnonorMainModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RalnonorMainModel>() {
    /**
     * A key's position here is the number selectName returns and the branch taken in fromJson, so
     * this list and those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "total_pages", "results")

    /**
     * Shared by count and total_pages.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "count",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "next",
        )

    /**
     * Each element is decoded by the adapter Moshi supplies for RalnonorModel.
     */
    private val resultsAdapter: JsonAdapter<List<RalnonorModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RalnonorModel::class.java),
            emptySet(),
            "results",
        )

    override fun fromJson(reader: JsonReader): RalnonorMainModel {
        // Every holder starts null and every constructor parameter is nullable, so absent keys
        // give null fields without failing the read; a repeated key keeps its last value.
        var count: Int? = null
        var next: String? = null
        var totalPages: Int? = null
        var results: List<RalnonorModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = intAdapter.fromJson(reader)
                }

                1 -> {
                    next = stringAdapter.fromJson(reader)
                }

                2 -> {
                    totalPages = intAdapter.fromJson(reader)
                }

                3 -> {
                    results = resultsAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so skipName must
                    // run before skipValue discards the value, nested content included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RalnonorMainModel(
            count = count,
            next = next,
            totalPages = totalPages,
            results = results,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RalnonorMainModel?,
    ) {
        // Null is rejected before anything is written to the writer.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("next")
        stringAdapter.toJson(writer, value.next)
        writer.name("total_pages")
        intAdapter.toJson(writer, value.totalPages)
        writer.name("results")
        resultsAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    /**
     * The capacity of 41 is the exact length of "GeneratedJsonAdapter(RalnonorMainModel)".
     */
    override fun toString(): String =
        buildString(41) {
            // The buildString argument is only the starting capacity and does not limit the
            // result.
            append("GeneratedJsonAdapter(").append("RalnonorMainModel").append(')')
        }
}
