/*
 * Converts between JSON objects and LeagueTopPlayerMainModel with Moshi. fromJson reads keys in
 * any order, matches them against options by index, and passes each value to a delegate: Int for
 * count and total_pages, String for next, and a list adapter for results, which in turn uses
 * whatever adapter Moshi supplies for LeagueTopPlayerDetailModel. Missing keys stay null. toJson
 * writes the four keys in a fixed order.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LeagueTopPlayerMainModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<LeagueTopPlayerMainModel>() {
    /**
     * The when branches in fromJson rely on these indexes, from 0 for "count" to 3 for "results".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count",
        "next",
        "total_pages",
        "results"
    )

    /**
     * This adapter is shared by count and total_pages. The boxed Int type lets a JSON null yield
     * null.
     */
    private val countAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")
    private val nextAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")
    /**
     * Each results element is decoded by Moshi's adapter for LeagueTopPlayerDetailModel.
     */
    private val resultsAdapter: JsonAdapter<List<LeagueTopPlayerDetailModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LeagueTopPlayerDetailModel::class.java
            ), emptySet(), "results"
        )

    override fun fromJson(reader: JsonReader): LeagueTopPlayerMainModel {
        var count: Int? = null
        var next: String? = null
        var totalPages: Int? = null
        var results: List<LeagueTopPlayerDetailModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skipping both the name and the value of an unknown key keeps the reader
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> count = countAdapter.fromJson(reader)
                1 -> next = nextAdapter.fromJson(reader)
                // total_pages reuses countAdapter because it is also an Int?.
                2 -> totalPages = countAdapter.fromJson(reader)
                3 -> results = resultsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // All four fields are optional. Absent keys arrive here as null.
        return LeagueTopPlayerMainModel(
            count,
            next,
            totalPages,
            results
        )
    }

    override fun toJson(writer: JsonWriter, value: LeagueTopPlayerMainModel?) {
        // A null model is refused, so callers that need null must use the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("next")
        nextAdapter.toJson(writer, value.next)
        writer.name("total_pages")
        countAdapter.toJson(writer, value.totalPages)
        writer.name("results")
        resultsAdapter.toJson(writer, value.results)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"LeagueTopPlayerMainModel"})"
    }
}
