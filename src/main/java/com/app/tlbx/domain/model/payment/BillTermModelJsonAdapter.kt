/*
 * Reads and writes BillTermModel as a JSON object with the keys amount, bill_id, cycle and
 * payment_id. fromJson fills one local per key in any order, skips unknown keys, and builds the
 * model with the primary constructor once the object ends. The model has no default values, so no
 * mask or reflection is needed. amount, bill_id and payment_id are required and must not be null,
 * while cycle may be null or missing.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillTermModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BillTermModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "bill_id", "cycle", "payment_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "amount")

    /**
     * Shared by bill_id and payment_id, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "billId")

    /**
     * Kept apart from stringAdapter because its result is stored as nullable, so a JSON null for
     * cycle is accepted.
     */
    private val cycleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cycle")

    @Override
    override fun fromJson(reader: JsonReader): BillTermModel {
        reader.beginObject()

        var amount: Long? = null
        var billId: String? = null
        var cycle: String? = null
        var paymentId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"amount": null} fails here with an unexpected-null error, while a body
                // with no amount key fails later with a missing-property error.
                0 -> amount =
                    longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader,
                        )

                1 -> billId =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "billId",
                            "bill_id",
                            reader,
                        )

                // No null check: cycle may be null, and when the cycle key is missing the field
                // simply stays null in the model.
                2 -> cycle = cycleAdapter.fromJson(reader)
                3 -> paymentId =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "paymentId",
                            "payment_id",
                            reader,
                        )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A required key that was not seen in the loop raises a missing-property error naming both
        // the property and its JSON key.
        return BillTermModel(
            amount =
                amount ?: throw Util.missingProperty(
                    "amount",
                    "amount",
                    reader,
                ),
            billId =
                billId ?: throw Util.missingProperty(
                    "billId",
                    "bill_id",
                    reader,
                ),
            cycle = cycle,
            paymentId =
                paymentId ?: throw Util.missingProperty(
                    "paymentId",
                    "payment_id",
                    reader,
                ),
        )
    }

    @Override
    override fun toJson(
        writer: JsonWriter,
        value_: BillTermModel?,
    ) {
        // Writing a null model is refused; a caller who wants null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        longAdapter.toJson(writer, value_.amount)
        writer.name("bill_id")
        stringAdapter.toJson(writer, value_.billId)
        writer.name("cycle")
        cycleAdapter.toJson(writer, value_.cycle)
        writer.name("payment_id")
        stringAdapter.toJson(writer, value_.paymentId)
        writer.endObject()
    }

    @Override
    override fun toString(): String =
        StringBuilder(35).apply {
            append("GeneratedJsonAdapter(").append("BillTermModel").append(')')
        }.toString()
}
