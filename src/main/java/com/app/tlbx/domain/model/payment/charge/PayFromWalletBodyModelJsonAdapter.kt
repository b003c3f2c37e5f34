/*
 * Converts a PayFromWalletBodyModel to and from a JSON object holding type_id and transaction_id.
 * Both fields are strings, so one String adapter serves both when reading and writing. fromJson
 * skips unrecognised keys, stores the last value seen for each known key, and fails if either
 * value is null or absent. toJson emits both keys in a fixed order.
 */
package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayFromWalletBodyModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayFromWalletBodyModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type_id", "transaction_id")

    /**
     * This adapter is used for both fields, so changing either field's type needs a separate
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "typeId",
        )

    override fun fromJson(reader: JsonReader): PayFromWalletBodyModel {
        var typeId: String? = null
        var transactionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName maps type_id to 0 and transaction_id to 1 by their position in options;
            // any other key returns -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    typeId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "typeId",
                            "type_id",
                            reader,
                        )

                1 ->
                    transactionId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "transactionId",
                            "transaction_id",
                            reader,
                        )
            }
        }
        reader.endObject()
        // An absent key reaches missingProperty here, while a value the adapter read as null has
        // already thrown unexpectedNull in the loop.
        return PayFromWalletBodyModel(
            typeId =
                typeId ?: throw Util.missingProperty(
                    "typeId",
                    "type_id",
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
        model: PayFromWalletBodyModel?,
    ) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type_id")
        stringAdapter.toJson(writer, model.typeId)

        writer.name("transaction_id")
        stringAdapter.toJson(writer, model.transactionId)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 44 equals the length of the built text: 21 for the prefix, 22 for the class
        // name and 1 for the closing parenthesis.
        val text =
            StringBuilder(44).apply {
                append("GeneratedJsonAdapter(").append("PayFromWalletBodyModel").append(')')
            }.toString()
        return text
    }
}
