/*
 * Converts BillInvoiceRequestModel to and from a JSON object with the keys bill_id, pay_id and
 * type_id, using Moshi's streaming reader and writer. fromJson reads the keys in any order into
 * locals and builds the model after the object closes. No key is required and no value is checked
 * for null, so an absent key or a JSON null both leave that field null. toJson writes all three
 * keys in a fixed order.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BillInvoiceRequestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BillInvoiceRequestModel>() {
    /**
     * selectName returns a key's index in this list, and that index is the branch number in
     * fromJson's when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bill_id", "pay_id", "type_id")

    private val billIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "billId")

    /**
     * The boxed Int type lets a read type_id come back as null.
     */
    private val typeIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "typeId")

    @Override
    override fun fromJson(reader: JsonReader): BillInvoiceRequestModel {
        reader.beginObject()

        var billId: String? = null
        var paymentId: String? = null
        var typeId: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> billId = billIdAdapter.fromJson(reader)
                // pay_id reuses the bill_id adapter because both values are strings.
                1 -> paymentId = billIdAdapter.fromJson(reader)
                2 -> typeId = typeIdAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key gives -1, and both its name and its value are skipped so the
                    // loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return BillInvoiceRequestModel(
            billId = billId,
            paymentId = paymentId,
            typeId = typeId,
        )
    }

    @Override
    override fun toJson(
        writer: JsonWriter,
        value_: BillInvoiceRequestModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bill_id")
        billIdAdapter.toJson(writer, value_.billId)
        writer.name("pay_id")
        billIdAdapter.toJson(writer, value_.paymentId)
        writer.name("type_id")
        typeIdAdapter.toJson(writer, value_.typeId)
        writer.endObject()
    }

    @Override
    override fun toString(): String =
        StringBuilder(45).apply {
            append("GeneratedJsonAdapter(").append("BillInvoiceRequestModel").append(')')
        }.toString()
}
