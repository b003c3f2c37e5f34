/*
 * Reads and writes LeaderboardListMainModel as JSON through Moshi. Adapters fetched once in the
 * constructor are shared by fromJson and toJson. count and total_pages use one Int? adapter, and
 * results delegates each element to Moshi's adapter for GameLeaderboardDetailModel. No field is
 * required, so a missing key or a null simply leaves that property null.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LeaderboardListMainModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeaderboardListMainModel>() {
    /**
     * Each index here is what selectName returns and must match the when branches in fromJson; for
     * example "results" is 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "count",
            "next",
            "total_pages",
            "results",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    /**
     * Built from a parameterized List type, so each element is converted by whatever adapter Moshi
     * has for GameLeaderboardDetailModel.
     */
    private val resultsAdapter: JsonAdapter<List<GameLeaderboardDetailModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GameLeaderboardDetailModel::class.java),
            emptySet(),
            "results",
        )

    override fun fromJson(reader: JsonReader): LeaderboardListMainModel {
        var count: Int? = null
        var next: String? = null
        var totalPages: Int? = null
        var results: List<GameLeaderboardDetailModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1; it is then skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The same adapter handles count and total_pages, and a repeated key keeps its
                // last value.
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = stringAdapter.fromJson(reader)
                2 -> totalPages = nullableIntAdapter.fromJson(reader)
                3 -> results = resultsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No missing-property checks are needed here, because absent keys just stay null.
        return LeaderboardListMainModel(
            count = count,
            next = next,
            totalPages = totalPages,
            results = results,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LeaderboardListMainModel?,
    ) {
        // Only non-null values are accepted; a nullable value must be wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("next")
        stringAdapter.toJson(writer, value_.next)
        writer.name("total_pages")
        nullableIntAdapter.toJson(writer, value_.totalPages)
        writer.name("results")
        resultsAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is the exact output length: 21 prefix characters, 24 for the name and 1 for the
        // parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("LeaderboardListMainModel").append(')')
        }
    }
}
