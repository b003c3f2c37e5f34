/*
 * Converts a JSON page object to `GameListMainModel` and back. Every field is optional, so absent
 * keys and JSON nulls both become null without errors. The results array is handled by a list
 * adapter that Moshi builds from a parameterized type, delegating each element to the
 * `GameListDetailModel` adapter it resolves. `toJson` writes the four keys in fixed order.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GameListMainModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameListMainModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "total_pages", "results")

    /**
     * The boxed `Int` type accepts JSON null; `count` and `totalPages` share this one delegate.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "count",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "next",
    )

    /**
     * `Types.newParameterizedType` describes `List<GameListDetailModel>`, so Moshi returns a
     * collection adapter rather than one for a raw list.
     */
    private val listAdapter: JsonAdapter<List<GameListDetailModel>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            GameListDetailModel::class.java,
        ),
        emptySet(),
        "results",
    )

    /**
     * With no required fields there are no missing-property checks. A repeated key overwrites its
     * earlier value, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): GameListMainModel {
        var count: Int? = null
        var next: String? = null
        var totalPages: Int? = null
        var results: List<GameListDetailModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = intAdapter.fromJson(reader)
                1 -> next = stringAdapter.fromJson(reader)
                2 -> totalPages = intAdapter.fromJson(reader)
                3 -> results = listAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GameListMainModel(
            count = count,
            next = next,
            totalPages = totalPages,
            results = results,
        )
    }

    override fun toJson(writer: JsonWriter, value: GameListMainModel?) {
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
        listAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    /**
     * 39 = 21 for "GeneratedJsonAdapter(" + 17 for "GameListMainModel" + 1 for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GameListMainModel").append(')')
    }
}
