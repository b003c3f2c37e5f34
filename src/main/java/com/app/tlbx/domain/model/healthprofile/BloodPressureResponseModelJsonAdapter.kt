/*
 * Converts one page of the server's blood-pressure list (count, next, previous and results) to a
 * BloodPressureResponseModel and back. fromJson fills four nullable locals in whatever order the
 * keys arrive, skips unknown keys and lets a later duplicate overwrite an earlier one, then builds
 * the model once the object is closed. toJson writes the four keys in a fixed order. Each
 * blood-pressure row is read and written by the adapter Moshi holds for BloodPressure.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi's generated adapter for BloodPressureResponseModel (SyncBloodPressuresWorker reads the server's pages through
 * it).
 */
class BloodPressureResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BloodPressureResponseModel>() {
    /**
     * Indexes 0 to 3 here are the branches in fromJson, so this order must match them.
     */
    private val options =
        JsonReader.Options.of(
            "count",
            "next",
            "previous",
            "results",
        )

    /**
     * The boxed Integer type is requested so that a JSON null count gives null rather than an
     * error.
     */
    private val countAdapter =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "count",
        )

    /**
     * One adapter serves both next and previous because both are nullable strings.
     */
    private val stringAdapter =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "next",
        )

    /**
     * A missing or null "results" gives null, not an empty list. Callers must handle both cases.
     */
    private val pressuresListAdapter =
        moshi.adapter<List<BloodPressure>?>(
            Types.newParameterizedType(List::class.java, BloodPressure::class.java),
            emptySet(),
            "pressuresList",
        )

    /**
     * No field is required and none has a default, so a plain constructor call works with no mask.
     */
    override fun fromJson(reader: JsonReader): BloodPressureResponseModel {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var pressuresList: List<BloodPressure>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = countAdapter.fromJson(reader)
                }
                1 -> {
                    next = stringAdapter.fromJson(reader)
                }
                2 -> {
                    previous = stringAdapter.fromJson(reader)
                }
                3 -> {
                    // The JSON key is results but the property is pressuresList; toJson writes the
                    // list back under results.
                    pressuresList = pressuresListAdapter.fromJson(reader)
                }
                -1 -> {
                    // These two calls drop both the unknown key and its whole value, however
                    // deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BloodPressureResponseModel(
            count = count,
            next = next,
            previous = previous,
            pressuresList = pressuresList,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BloodPressureResponseModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.name("next")
        stringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        stringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        pressuresListAdapter.toJson(writer, value_.pressuresList)
        writer.endObject()
    }

    /**
     * Capacity 48 is exact: 21 for the prefix, 26 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String =
        StringBuilder(48)
            .append("GeneratedJsonAdapter(")
            .append("BloodPressureResponseModel")
            .append(')')
            .toString()
}
