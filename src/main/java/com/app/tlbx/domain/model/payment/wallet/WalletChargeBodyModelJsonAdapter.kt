/*
 * Reads and writes WalletChargeBodyModel as a JSON object whose single key, amount, goes through
 * Moshi's Long adapter. fromJson loops over every key, keeps only amount, and constructs the model
 * after endObject. A missing or null amount therefore fails instead of falling back to zero.
 */
package com.app.tlbx.domain.model.payment.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletChargeBodyModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletChargeBodyModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "amount")

    public override fun fromJson(reader: JsonReader): WalletChargeBodyModel {
        // Stays null until amount is read; a later duplicate key overwrites an earlier one.
        var amount: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // Any other key is skipped along with its value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WalletChargeBodyModel(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: WalletChargeBodyModel?) {
        // Null is refused; wrap with nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 prefix characters, 21 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("WalletChargeBodyModel").append(')')
    }
}
