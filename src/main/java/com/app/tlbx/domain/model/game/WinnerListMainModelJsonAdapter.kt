/*
 * Reads and writes WinnerListMainModel as a JSON object with the keys count, next, total_pages and
 * results. fromJson walks the object once and matches each key by its position in options. It
 * hands each value to one of three nested adapters taken from the Moshi instance at construction.
 * toJson writes the same four keys back in that fixed order through the same adapters.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WinnerListMainModelJsonAdapter(moshi: Moshi) : JsonAdapter<WinnerListMainModel>() {
    /**
     * The positions 0 to 3 here are the branch numbers in fromJson, so this order must match the
     * when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "total_pages", "results")
    /**
     * Shared by both count and total_pages.
     */
    private val integerAdapter = moshi.adapter<Int>(Int::class.javaObjectType, setOf(), "count")
    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "next")
    private val listAdapter = moshi.adapter<List<GameWinnerDetailModel>>(Types.newParameterizedType(List::class.java, GameWinnerDetailModel::class.java), setOf(), "results")

    override fun fromJson(reader: JsonReader): WinnerListMainModel {
        var count: Int? = null
        var next: String? = null
        var totalPages: Int? = null
        var results: List<GameWinnerDetailModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's position in options, or -1 for a name not listed. A
            // repeated key overwrites the earlier value, and a missing key leaves its field null.
            when (reader.selectName(options)) {
                0 -> count = integerAdapter.fromJson(reader)
                1 -> next = stringAdapter.fromJson(reader)
                2 -> totalPages = integerAdapter.fromJson(reader)
                3 -> results = listAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return WinnerListMainModel(count = count,
                next = next,
                totalPages = totalPages,
                results = results)
    }

    override fun toJson(writer: JsonWriter, value: WinnerListMainModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        integerAdapter.toJson(writer, value.count)
        writer.name("next")
        stringAdapter.toJson(writer, value.next)
        writer.name("total_pages")
        integerAdapter.toJson(writer, value.totalPages)
        writer.name("results")
        listAdapter.toJson(writer, value.results)

        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of the result: 21 for the prefix, 19 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("WinnerListMainModel").append(')')
    }
}
