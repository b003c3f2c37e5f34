/*
 * Maps a paged JSON object with count, next, previous and results onto DraveTorModel and back.
 * fromJson reads keys in any order into locals and builds the model after the object ends. Every
 * field is optional, so a missing or unknown key never fails. toJson writes all four keys in a
 * fixed order.
 */
package com.app.tlbx.domain.model.dravetor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "DEPRECATION")
class DraveTorModelJsonAdapter(moshi: Moshi) : JsonAdapter<DraveTorModel>() {
    /**
     * Positions 0 to 3 are what selectName returns, and they must line up with the when branches
     * in fromJson.
     */
    private val options = JsonReader.Options.of("count", "next", "previous", "results")

    private val countAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "count")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "next")

    /**
     * Builds a parameterized List of DraveTorItemModel type, so Moshi decodes each results element
     * as a DraveTorItemModel.
     */
    private val draveTorItemListAdapter = moshi.adapter<List<DraveTorItemModel>?>(
        Types.newParameterizedType(List::class.java, DraveTorItemModel::class.java), emptySet(),
        "draveTorItemList")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DraveTorModel").append(')')
    }

    override fun fromJson(reader: JsonReader): DraveTorModel {
        reader.beginObject()
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var draveTorItemList: List<DraveTorItemModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = countAdapter.fromJson(reader)
                1 -> next = stringAdapter.fromJson(reader)
                2 -> previous = stringAdapter.fromJson(reader)
                3 -> draveTorItemList = draveTorItemListAdapter.fromJson(reader)

                -1 -> {
                    // Keys outside options, such as a misspelled one, are skipped together with
                    // their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the JSON leaves its field null, and a repeated key keeps the last
        // value read.
        return DraveTorModel(
        count = count,
        next = next,
        previous = previous,
        draveTorItemList = draveTorItemList)
    }

    override fun toJson(writer: JsonWriter, value_: DraveTorModel?) {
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
        draveTorItemListAdapter.toJson(writer, value_.draveTorItemList)
        writer.endObject()
    }
}
