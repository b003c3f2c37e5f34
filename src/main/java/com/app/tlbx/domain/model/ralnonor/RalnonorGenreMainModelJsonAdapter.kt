/*
 * Converts RalnonorGenreMainModel to and from JSON. fromJson matches each key against a fixed name
 * table and passes its value to a typed delegate adapter, and toJson writes the four names in a
 * fixed order through the same delegates.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes RalnonorGenreMainModel using the JSON names "count", "next", "total_pages"
 * and "results"; every field may be null.
 */
class RalnonorGenreMainModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RalnonorGenreMainModel>() {
    /**
     * The order of these names sets the indexes that selectName returns, so reordering them means
     * renumbering the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next",
        "total_pages", "results")

    /**
     * Shared by count and total_pages.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "next")

    private val listAdapter: JsonAdapter<List<RalnonorGenreDetailModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        RalnonorGenreDetailModel::class.java), emptySet(), "results")

    /**
     * The 46 only sizes the initial buffer.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("RalnonorGenreMainModel").append(')') }

    /**
     * Missing keys stay null, and a repeated key keeps its last value. For example,
     * {"count":3,"extra":1,"results":[]} gives count 3, an empty results list, and null next and
     * totalPages.
     */
    override fun fromJson(reader: JsonReader): RalnonorGenreMainModel {
        var count: Int? = null
        var next: String? = null
        var totalPages: Int? = null
        var results: List<RalnonorGenreDetailModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = intAdapter.fromJson(reader)
                1 -> next = stringAdapter.fromJson(reader)
                2 -> totalPages = intAdapter.fromJson(reader)
                3 -> results = listAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RalnonorGenreMainModel(
            count = count,
            next = next,
            totalPages = totalPages,
            results = results
        )
    }

    /**
     * Each name is written even when its field is null, and the writer's serializeNulls setting
     * decides whether that field shows as JSON null or is dropped.
     */
    override fun toJson(writer: JsonWriter, value: RalnonorGenreMainModel?) {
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
}
