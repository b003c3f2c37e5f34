/*
 * Converts RalnonorSearchMainModel to and from JSON with Moshi, reading keys into locals and
 * building the model once the object closes. Every property is nullable and has no default, so an
 * absent key simply leaves null and no presence mask is needed.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RalnonorSearchMainModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<RalnonorSearchMainModel>() {
    /**
     * These indexes are the branch numbers in fromJson; total_pages is the JSON spelling of
     * totalPages.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "total_pages", "results")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "count")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "next")

    /**
     * Built from a parameterized List type so that Moshi resolves the element adapter for
     * RalnonorDefaultItemModel.
     */
    private val listOfNullableRalnonorDefaultItemModelAdapter: JsonAdapter<List<RalnonorDefaultItemModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RalnonorDefaultItemModel::class.java), emptySet(), "results")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("RalnonorSearchMainModel").append(')')
        }

    override fun fromJson(reader: JsonReader): RalnonorSearchMainModel {
        var count: Int? = null
        var next: String? = null
        var totalPages: Int? = null
        var results: List<RalnonorDefaultItemModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // count and total_pages share one Int adapter, and a JSON null stores null.
                0 -> count = integerAdapter.fromJson(reader)
                1 -> next = stringAdapter.fromJson(reader)
                2 -> totalPages = integerAdapter.fromJson(reader)
                3 -> results =
                        listOfNullableRalnonorDefaultItemModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key is repeated in the input, its last value is kept, because each branch
        // overwrites the local.
        return RalnonorSearchMainModel(
            count = count,
            next = next,
            totalPages = totalPages,
            results = results
        )
    }

    /**
     * A null model throws rather than being written as JSON null; wrap the adapter with nullSafe
     * to allow it. All four keys are then written, with results handed to the list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: RalnonorSearchMainModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        integerAdapter.toJson(writer, value_.count)
        writer.name("next")
        stringAdapter.toJson(writer, value_.next)
        writer.name("total_pages")
        integerAdapter.toJson(writer, value_.totalPages)
        writer.name("results")
        listOfNullableRalnonorDefaultItemModelAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
