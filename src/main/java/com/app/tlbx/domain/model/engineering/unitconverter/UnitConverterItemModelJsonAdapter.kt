/*
 * Reads and writes UnitConverterItemModel as a JSON object with Moshi. The constructor resolves
 * primitive int, String and primitive double delegates, and both integer fields share the int one.
 * fromJson keeps each field in a nullable local until the object ends, then builds the model or
 * throws naming the missing key. toJson writes the four keys in a fixed order.
 */
package com.app.tlbx.domain.model.engineering.unitconverter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [UnitConverterItemModel].
 */
@Suppress("unused")
class UnitConverterItemModelJsonAdapter(moshi: Moshi) : JsonAdapter<UnitConverterItemModel>() {
    /**
     * Index order sets the branch numbers below: id 0, category_id 1, alias 2, conversion_factor
     * 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "category_id", "alias", "conversion_factor")
    /**
     * Asking for the primitive int type gives Moshi's built-in int adapter; it reads with nextInt,
     * which rejects a fractional number such as 2.5.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "alias")
    private val nullableDoubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "conversionFactor")

    override fun fromJson(reader: JsonReader): UnitConverterItemModel? {
        var id: Int? = null
        var categoryId: Int? = null
        var alias: String? = null
        var conversionFactor: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped along with their values, so extra
            // fields in the input are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a known key fails immediately rather than being treated as
                // absent.
                0 -> id = nullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> categoryId = nullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "categoryId",
                    "category_id",
                    reader
                )
                2 -> alias = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "alias",
                    "alias",
                    reader
                )
                // A whole-number JSON value such as 1000 is read as 1000.0.
                3 -> conversionFactor = nullableDoubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "conversionFactor",
                        "conversion_factor",
                        reader
                    )
            }
        }
        reader.endObject()
        // Missing keys are reported in argument order; with only alias present, the error names
        // id.
        return UnitConverterItemModel(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            categoryId = categoryId ?: throw Util.missingProperty(
                "categoryId",
                "category_id", reader
            ),
            alias = alias ?: throw Util.missingProperty(
                "alias",
                "alias",
                reader
            ),
            conversionFactor = conversionFactor ?: throw Util.missingProperty(
                "conversionFactor",
                "conversion_factor", reader
            )
        )
    }

    /**
     * A null model throws; nullable writes need the adapter wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: UnitConverterItemModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        value_.let { nullableIntAdapter.toJson(writer, it.id) }
        writer.name("category_id")
        value_.let { nullableIntAdapter.toJson(writer, it.categoryId) }
        writer.name("alias")
        value_.let { nullableStringAdapter.toJson(writer, it.alias) }
        writer.name("conversion_factor")
        value_.let { nullableDoubleAdapter.toJson(writer, it.conversionFactor) }
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model; the capacity argument only pre-sizes the builder.
     */
    override fun toString(): String = StringBuilder(44)
        .append("GeneratedJsonAdapter").append('(')
        .append("UnitConverterItemModel")
        .append(')')
        .toString()
}
