/*
 * Maps an IncreaseWalletForBuyBodyModel to a JSON object with amount and transaction_id, using one
 * adapter per field. fromJson collects both values in nullable locals and skips unknown keys. It
 * then throws if either value was never set, so the model is built only when both keys appeared.
 * toJson writes both keys in a fixed order and refuses a null model.
 */
package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IncreaseWalletForBuyBodyModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IncreaseWalletForBuyBodyModel>() {
    /**
     * Index 0 is amount and index 1 is transaction_id, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "transaction_id")

    /**
     * In Kotlin, Long::class.java is the primitive long type, so this adapter reads a JSON number
     * into a Long.
     */
    private val amountAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "amount",
        )

    private val transactionIdAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "transactionId",
        )

    override fun fromJson(reader: JsonReader): IncreaseWalletForBuyBodyModel {
        var amount: Long? = null
        var transactionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key repeats, the later value overwrites the earlier one.
                0 ->
                    amount =
                        amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader,
                        )

                // Errors carry both names, transactionId for the property and transaction_id for
                // the JSON key, so a message can be matched to either side.
                1 ->
                    transactionId =
                        transactionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "transactionId",
                            "transaction_id",
                            reader,
                        )
            }
        }
        reader.endObject()
        // Example: {"amount":5000} ends with transactionId null, so missingProperty throws for
        // transaction_id even though amount was parsed.
        return IncreaseWalletForBuyBodyModel(
            amount =
                amount ?: throw Util.missingProperty(
                    "amount",
                    "amount",
                    reader,
                ),
            transactionId =
                transactionId ?: throw Util.missingProperty(
                    "transactionId",
                    "transaction_id",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        model: IncreaseWalletForBuyBodyModel?,
    ) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, model.amount)

        writer.name("transaction_id")
        transactionIdAdapter.toJson(writer, model.transactionId)

        writer.endObject()
    }

    override fun toString(): String {
        val text =
            StringBuilder(51).apply {
                append("GeneratedJsonAdapter(").append("IncreaseWalletForBuyBodyModel").append(')')
            }.toString()
        return text
    }
}
