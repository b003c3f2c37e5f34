/*
 * Reads and writes ProductVariantOptions as a JSON object keyed "1", "2" and "3", which map by
 * their position in options to first, second and third. A single nullable String adapter handles
 * all three values. fromJson accepts keys in any order, leaves missing ones null, keeps the last
 * value of a repeated key and skips unknown keys together with their values. toJson always emits
 * all three keys in order.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductVariantOptionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductVariantOptions>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "1",
            "2",
            "3",
        )

    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "first",
        )

    /**
     * For example, {"2":"red","9":0} yields first null, second red and third null, with key 9
     * skipped.
     */
    override fun fromJson(reader: JsonReader): ProductVariantOptions {
        var first: String? = null
        var second: String? = null
        var third: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    first = stringAdapter.fromJson(reader)
                }

                1 -> {
                    second = stringAdapter.fromJson(reader)
                }

                2 -> {
                    third = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductVariantOptions(
            first = first,
            second = second,
            third = third,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductVariantOptions?,
    ) {
        // Null input is rejected; writing JSON null is left to a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("1")
        stringAdapter.toJson(writer, value_.first)
        writer.name("2")
        stringAdapter.toJson(writer, value_.second)
        writer.name("3")
        stringAdapter.toJson(writer, value_.third)
        writer.endObject()
    }

    /**
     * The 43 passed as capacity is the length of GeneratedJsonAdapter(ProductVariantOptions), 21 +
     * 21 + 1.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("ProductVariantOptions").append(')')
        }
}
