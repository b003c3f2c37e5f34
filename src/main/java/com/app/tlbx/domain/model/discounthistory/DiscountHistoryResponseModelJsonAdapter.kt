/*
 * Converts between DiscountHistoryResponseModel and JSON objects with the keys count, next,
 * previous and results, using one Moshi adapter per value type. fromJson walks the object name by
 * name, matches each name against the options table and hands the value to the matching
 * sub-adapter. toJson writes the same four keys in a fixed order. The results key maps to the
 * discountHistoryList property.
 */
package com.app.tlbx.domain.model.discounthistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DiscountHistoryResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscountHistoryResponseModel>() {
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count",
        "next",
        "previous",
        "results")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "next")

    private val listOfDiscountHistoryModelAdapter: JsonAdapter<List<DiscountHistoryModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DiscountHistoryModel::class.java),
            emptySet(), "discountHistoryList")

    override fun fromJson(reader: JsonReader): DiscountHistoryResponseModel {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var discountHistoryList: List<DiscountHistoryModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unlisted name gives -1 and is skipped together with its value. A repeated name
            // overwrites the earlier value, and a missing name leaves its field null.
            when (reader.selectName(options)) {
                0 -> count = intAdapter.fromJson(reader)
                1 -> next = stringAdapter.fromJson(reader)
                2 -> previous = stringAdapter.fromJson(reader)
                3 -> discountHistoryList = listOfDiscountHistoryModelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DiscountHistoryResponseModel(count,
            next,
            previous,
            discountHistoryList)
    }

    /**
     * Writes every key even when the property is null, while a null model is refused rather than
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: DiscountHistoryResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("next")
        stringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        stringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        listOfDiscountHistoryModelAdapter.toJson(writer, value_.discountHistoryList)
        writer.endObject()
    }

    /**
     * The capacity of 50 is the exact length: a 21-character prefix, 28 characters of type name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("DiscountHistoryResponseModel").append(')')
    }
}
