/*
 * Maps the paged point-history response to and from JSON, reading keys by index from the options
 * table. The results array goes to a list adapter, which decodes each element with whatever
 * adapter the Moshi instance resolves for PointHistoryModel. Unknown keys are skipped and missing
 * ones stay null. toJson emits all five keys in a fixed order.
 */
package com.app.tlbx.domain.model.pointhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PointHistoryResponseModelJsonAdapter(
    moshi: Moshi
): JsonAdapter<PointHistoryResponseModel>() {
    /**
     * Indices 0 to 4 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "total_point", "results")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * One String adapter serves both next and previous.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")

    /**
     * Types.newParameterizedType builds the List<PointHistoryModel> type so Moshi can resolve a
     * collection adapter. A JSON null decodes to null, and [] decodes to an empty list.
     */
    private val pointHistoryModelListAdapter: JsonAdapter<List<PointHistoryModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PointHistoryModel::class.java),
            emptySet(), "results")

    override fun fromJson(reader: JsonReader): PointHistoryResponseModel {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var totalPoint: Int? = null
        var results: List<PointHistoryModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = intAdapter.fromJson(reader)
                1 -> next = stringAdapter.fromJson(reader)
                2 -> previous = stringAdapter.fromJson(reader)
                3 -> totalPoint = intAdapter.fromJson(reader)
                4 -> results = pointHistoryModelListAdapter.fromJson(reader)
                -1 -> {
                    // Skips the unmatched name that selectName left in place, then its value,
                    // whether scalar, object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PointHistoryResponseModel(
            count = count,
            next = next,
            previous = previous,
            totalPoint = totalPoint,
            results = results,
        )
    }

    /**
     * Writing a null response throws instead of writing null; use nullSafe() for that.
     */
    override fun toJson(writer: JsonWriter, value: PointHistoryResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("next")
        stringAdapter.toJson(writer, value.next)
        writer.name("previous")
        stringAdapter.toJson(writer, value.previous)
        writer.name("total_point")
        intAdapter.toJson(writer, value.totalPoint)
        writer.name("results")
        pointHistoryModelListAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 is the exact length of "GeneratedJsonAdapter(" (21) plus "PointHistoryResponseModel"
        // (25) plus ")" (1).
        val sb = StringBuilder(47)
        sb.append("GeneratedJsonAdapter(").append("PointHistoryResponseModel").append(')')
        return sb.toString()
    }
}
