/*
 * Converts CompleteBasketModel to and from a JSON object by pairing each key with a per-type
 * adapter obtained from the Moshi instance at construction. fromJson walks the object once,
 * matching names against the options table and delegating each value to an adapter, then builds
 * the model. toJson writes the four keys in a fixed order through the same adapters. The id and
 * sum_price fields share one Long adapter.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CompleteBasketModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompleteBasketModel>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches in fromJson: 0 is id and 3 is items.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sum_price", "session",
        "items")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "session")

    private val itemsAdapter: JsonAdapter<List<BasketItemModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BasketItemModel::class.java),
    emptySet(), "items")

    /**
     * The capacity of 41 is the exact length of the result: 21 for the prefix with its
     * parenthesis, 19 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CompleteBasketModel").append(')') }

    override fun fromJson(reader: JsonReader): CompleteBasketModel {
        reader.beginObject()
        var id: Long? = null
        var sumPrice: Long? = null
        var session: String? = null
        var items: List<BasketItemModel>? = null
        // A key seen twice keeps its last value, and a missing key leaves its field null, which
        // the constructor accepts because every parameter is nullable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> sumPrice = longAdapter.fromJson(reader)
                2 -> session = stringAdapter.fromJson(reader)
                3 -> items = itemsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompleteBasketModel(id, sumPrice, session, items)
    }

    override fun toJson(writer: JsonWriter, value_: CompleteBasketModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("sum_price")
        longAdapter.toJson(writer, value_.sumPrice)
        writer.name("session")
        stringAdapter.toJson(writer, value_.session)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
