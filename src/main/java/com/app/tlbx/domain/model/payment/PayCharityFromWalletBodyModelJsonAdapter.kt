/*
 * Converts PayCharityFromWalletBodyModel to and from JSON for Moshi, under the keys charity_id and
 * transaction_id. The constructor builds the key table and one String adapter, and both directions
 * share them. fromJson keeps values in locals while it scans the object and builds the model only
 * after endObject. toJson writes the two keys in a fixed order.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * In the shape of its generated siblings: both keys are required.
 */
class PayCharityFromWalletBodyModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PayCharityFromWalletBodyModel>() {
    /**
     * Index 0 is charity_id and index 1 is transaction_id, so the when branches in fromJson rely
     * on this order.
     */
    private val options: Options = Options.of("charity_id", "transaction_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "charityId"
    )

    override fun toString(): String {
        // 51 is only the StringBuilder's starting capacity; it does not limit the text.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("PayCharityFromWalletBodyModel")
            append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PayCharityFromWalletBodyModel {
        var charityId: String? = null
        var transactionId: String? = null

        // An explicit JSON null for either key fails at once through unexpectedNull. An absent key
        // fails only after endObject, through missingProperty. A key given twice keeps its last
        // value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> charityId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "charityId", "charity_id", reader
                )

                1 -> transactionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "transactionId", "transaction_id", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values must be present here, so a body with only charity_id fails on
        // transaction_id.
        return PayCharityFromWalletBodyModel(
            charityId = charityId ?: throw missingProperty("charityId", "charity_id", reader),
            transactionId = transactionId
                ?: throw missingProperty("transactionId", "transaction_id", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PayCharityFromWalletBodyModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("charity_id")
        stringAdapter.toJson(writer, value_.charityId)
        writer.name("transaction_id")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }
}
