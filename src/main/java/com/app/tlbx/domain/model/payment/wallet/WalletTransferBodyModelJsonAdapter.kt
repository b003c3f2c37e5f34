/*
 * Reads and writes WalletTransferBodyModel as a JSON object with the one key transaction_id,
 * mapped to the Kotlin property transactionId through Moshi's Long adapter. fromJson skips every
 * other key and builds the model after endObject. toJson emits just that key.
 */
package com.app.tlbx.domain.model.payment.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletTransferBodyModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletTransferBodyModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transaction_id")

    /**
     * The JSON key is set by options; this adapter only decodes and encodes the number.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "transactionId")

    public override fun fromJson(reader: JsonReader): WalletTransferBodyModel {
        var transactionId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null is rejected, and the error names both transactionId and
                // transaction_id.
                0 -> transactionId = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("transactionId", "transaction_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If transaction_id never appeared, the property is still null and a missing-property
        // error is thrown.
        return WalletTransferBodyModel(
            transactionId = transactionId ?: throw Util.missingProperty("transactionId",
                    "transaction_id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: WalletTransferBodyModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("transaction_id")
        longAdapter.toJson(writer, value.transactionId)
        writer.endObject()
    }

    /**
     * 45 is the exact length: 21 prefix characters, 23 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("WalletTransferBodyModel").append(')')
    }
}
