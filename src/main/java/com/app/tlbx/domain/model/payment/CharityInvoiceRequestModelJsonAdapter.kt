/*
 * Reads and writes CharityInvoiceRequestModel as a JSON object with the keys amount and
 * charity_id. Both properties are nullable, so fromJson never reports missing or null keys, and
 * unknown keys are skipped. toJson maps the id property back to charity_id.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CharityInvoiceRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CharityInvoiceRequestModel>() {
    /**
     * The indexes of these names must line up with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "charity_id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "id")

    override fun fromJson(reader: JsonReader): CharityInvoiceRequestModel {
        reader.beginObject()
        var amount: Long? = null
        var charityId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null or an absent key both leave the value null, so the two cases cannot
                // be told apart afterwards.
                0 -> amount = nullableLongAdapter.fromJson(reader)
                1 -> charityId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An empty object {} gives a model with both properties null.
        return CharityInvoiceRequestModel(amount, charityId)
    }

    /**
     * Throws for a null value; the caller must wrap the adapter with nullSafe to write null.
     */
    override fun toJson(writer: JsonWriter, value: CharityInvoiceRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableLongAdapter.toJson(writer, value.amount)
        writer.name("charity_id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("CharityInvoiceRequestModel").append(')')
        }
    }
}
