/*
 * Converts LocationModel to and from JSON, requiring count to be both present and non-null, while
 * the other three fields may be missing or null. fromJson collects values into nullable locals
 * while it scans the object and checks count only after endObject. toJson writes all four keys in
 * a fixed order.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocationModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
        "results")

    /**
     * This adapter is requested for the primitive long type to match the non-null count property,
     * and toJson uses the same adapter to write it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "count")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "next")

    private val resultsAdapter: JsonAdapter<List<LocationResultModel>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, LocationResultModel::class.java),
            emptySet(),
    "results")

    /**
     * 35 is the exact length of the result: 21 for the prefix, 13 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("LocationModel").append(')') }

    override fun fromJson(reader: JsonReader): LocationModel {
        reader.beginObject()
        var count: Long? = null
        var next: String? = null
        var previous: String? = null
        var results: List<LocationResultModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A count key holding a JSON null fails right here with an unexpected-null error
                // that names the property and the reader's path.
                0 -> count = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                1 -> next = stringAdapter.fromJson(reader)
                2 -> previous = stringAdapter.fromJson(reader)
                3 -> results = resultsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no count key appeared at all, the local is still null and a missing-property error is
        // thrown; if the count key repeats, its last value is kept.
        return LocationModel(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            next = next,
            previous = previous,
            results = results,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocationModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("count")
        longAdapter.toJson(writer, value_.count)
        writer.name("next")
        stringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        stringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        resultsAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
