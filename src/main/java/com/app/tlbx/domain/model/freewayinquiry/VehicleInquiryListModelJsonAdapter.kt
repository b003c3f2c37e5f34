/*
 * Reads and writes a paged list of vehicle inquiries with Moshi, mapping the keys count,
 * current_data_count, total_pages, next, previous and results onto VehicleInquiryListModel.
 * fromJson walks the JSON object once, turns each key into an index through the options table, and
 * hands the value to one of three value adapters obtained from the Moshi instance at construction.
 * toJson writes the same six keys in a fixed order through those same adapters. Unknown keys are
 * skipped, and a key that never appears leaves its field null.
 */
package com.app.tlbx.domain.model.freewayinquiry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VehicleInquiryListModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleInquiryListModel>() {
    /**
     * The position of each name here is the number matched in fromJson's when branches, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count",
        "current_data_count",
        "total_pages",
        "next",
        "previous",
        "results",
    )

    /**
     * One Int? adapter serves count, current_data_count and total_pages alike.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "count",
        )

    /**
     * Shared by next and previous.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "next",
        )

    /**
     * The element type is built at runtime with Types because a plain List class token carries no
     * VehicleInquiryModel type argument after erasure.
     */
    private val listOfVehicleInquiryModelAdapter: JsonAdapter<List<VehicleInquiryModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VehicleInquiryModel::class.java,
            ),
            emptySet(),
            "results",
        )

    override fun fromJson(reader: JsonReader): VehicleInquiryListModel {
        // Every local starts null, so a key absent from the object yields a null field in the
        // returned model.
        var count: Int? = null
        var currentDataCount: Int? = null
        var totalPages: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<VehicleInquiryModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options without consuming it, which is why
            // that branch must skip the name and then its value.
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> count = integerAdapter.fromJson(reader)
                1 -> currentDataCount = integerAdapter.fromJson(reader)
                2 -> totalPages = integerAdapter.fromJson(reader)
                3 -> next = stringAdapter.fromJson(reader)
                4 -> previous = stringAdapter.fromJson(reader)
                5 -> results = listOfVehicleInquiryModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left positioned after this object for the
        // caller.
        reader.endObject()
        return VehicleInquiryListModel(
            count = count,
            currentDataCount = currentDataCount,
            totalPages = totalPages,
            next = next,
            previous = previous,
            results = results,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VehicleInquiryListModel?,
    ) {
        if (value == null) {
            // A null model is refused rather than written as JSON null; callers that need null
            // output must wrap this adapter with nullSafe, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its field is null; the null is passed on to the value
        // adapter.
        writer.name("count")
        integerAdapter.toJson(writer, value.count)
        writer.name("current_data_count")
        integerAdapter.toJson(writer, value.currentDataCount)
        writer.name("total_pages")
        integerAdapter.toJson(writer, value.totalPages)
        writer.name("next")
        stringAdapter.toJson(writer, value.next)
        writer.name("previous")
        stringAdapter.toJson(writer, value.previous)
        writer.name("results")
        listOfVehicleInquiryModelAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    /**
     * 45 is the exact length of the resulting label, used as the builder's initial capacity.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(")
            append("VehicleInquiryListModel")
            append(')')
        }
}
