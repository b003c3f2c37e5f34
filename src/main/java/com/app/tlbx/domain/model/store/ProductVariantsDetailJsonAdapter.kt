/*
 * Converts ProductVariantsDetail to and from JSON with Moshi's streaming API. Three shared
 * delegates cover the five properties: a boxed Long adapter for id, price and old_price, a String
 * adapter for title and a boxed Boolean adapter for status. fromJson matches each key by its index
 * in options, stores the value in a local and builds the object after endObject, so no property is
 * required. Missing keys and JSON nulls both end up as null, and unknown keys are skipped together
 * with their values. toJson writes the five keys in options order.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductVariantsDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductVariantsDetail>() {
    /**
     * Index order drives the when in fromJson, from "id" at 0 through "status" at 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "price",
            "old_price",
            "status",
        )

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "id",
        )

    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "status",
        )

    /**
     * For example, {"price":1200,"status":false,"price":900} yields price 900 because the last
     * value wins, status false, and everything else null.
     */
    override fun fromJson(reader: JsonReader): ProductVariantsDetail {
        var id: Long? = null
        var title: String? = null
        var price: Long? = null
        var oldPrice: Long? = null
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                }

                2 -> {
                    price = longAdapter.fromJson(reader)
                }

                3 -> {
                    oldPrice = longAdapter.fromJson(reader)
                }

                4 -> {
                    status = booleanAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue because selectName leaves an unmatched
                    // name unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductVariantsDetail(
            id = id,
            title = title,
            price = price,
            oldPrice = oldPrice,
            status = status,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductVariantsDetail?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("price")
        longAdapter.toJson(writer, value_.price)
        writer.name("old_price")
        longAdapter.toJson(writer, value_.oldPrice)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * The capacity of 43 is 21 + 21 + 1, the length of
     * GeneratedJsonAdapter(ProductVariantsDetail).
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("ProductVariantsDetail").append(')')
        }
}
