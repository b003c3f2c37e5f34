/*
 * Reads and writes BillDraveTorModel as a JSON object with count, next, previous and results.
 * fromJson puts each known key into a local and leaves unknown or absent keys as null. Because
 * every field is nullable, the model is built without any required-field checks. Parsing each
 * results element is handed to the list adapter, which Moshi resolves for BillDraveTorItemModel.
 */
package com.app.tlbx.domain.model.dravetor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BillDraveTorModelJsonAdapter(moshi: Moshi) : JsonAdapter<BillDraveTorModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")

    /**
     * The boxed Integer type is requested because count is nullable in the model.
     */
    private val countAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    // Shared by "next" and "previous"
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "next")

    /**
     * This is a parameterized List<BillDraveTorItemModel> adapter, so each element goes through
     * the item adapter's required-field checks.
     */
    private val draveTorItemListAdapter: JsonAdapter<List<BillDraveTorItemModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BillDraveTorItemModel::class.java),
            emptySet(),
            "draveTorItemList"
        )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BillDraveTorModel").append(')')
    }

    override fun fromJson(reader: JsonReader): BillDraveTorModel {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var draveTorItemList: List<BillDraveTorItemModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check is done here, so both a JSON null and a missing count yield a null
                // count.
                0 -> count = countAdapter.fromJson(reader)
                1 -> next = stringAdapter.fromJson(reader)
                2 -> previous = stringAdapter.fromJson(reader)
                // A single bad element, such as one lacking bill_id, makes the whole page fail to
                // parse.
                3 -> draveTorItemList = draveTorItemListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"results":[]} yields count, next and previous as null and an empty list.
        return BillDraveTorModel(count, next, previous, draveTorItemList)
    }

    override fun toJson(writer: JsonWriter, value_: BillDraveTorModel?) {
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
        // The Kotlin field draveTorItemList is written under the JSON name results, matching the
        // options table.
        draveTorItemListAdapter.toJson(writer, value_.draveTorItemList)
        writer.endObject()
    }

}
