/*
 * Reads and writes WalletInvoiceBodyModel as a JSON object with keys amount and mobile. fromJson
 * accepts the keys in any order and routes each, by its index in options, to the Long or String
 * adapter. It constructs the model only after the object closes, while toJson always writes amount
 * before mobile. Both keys are required and may not be JSON null.
 */
package com.app.tlbx.domain.model.payment.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletInvoiceBodyModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletInvoiceBodyModel>() {
    /**
     * Index 0 is amount and 1 is mobile; the branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "mobile")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "mobile")

    public override fun fromJson(reader: JsonReader): WalletInvoiceBodyModel {
        // Both start null so the final checks can tell which keys never arrived.
        var amount: Long? = null
        var mobile: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount", "amount", reader)
                1 -> mobile = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mobile", "mobile", reader)
                -1 -> {
                    // Unrecognized keys produce -1 and are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With input {"mobile":"x"} alone, amount is still null here and the call throws a
        // missing-property error for amount.
        return WalletInvoiceBodyModel(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: WalletInvoiceBodyModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)
        writer.name("mobile")
        stringAdapter.toJson(writer, value.mobile)
        writer.endObject()
    }

    /**
     * 44 is the exact length: 21 prefix characters, 22 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("WalletInvoiceBodyModel").append(')')
    }
}
