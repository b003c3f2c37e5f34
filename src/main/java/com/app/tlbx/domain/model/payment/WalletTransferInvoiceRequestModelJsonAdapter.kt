/*
 * Converts WalletTransferInvoiceRequestModel to and from JSON, where both "amount" and "mobile"
 * are optional. Unlike the other payment adapters, reading never throws for a null or missing
 * field: either case leaves the property null. Unknown keys are skipped.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WalletTransferInvoiceRequestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WalletTransferInvoiceRequestModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "amount",
            "mobile",
        )

    /**
     * javaObjectType requests the boxed Long adapter, so a JSON null reads as null instead of
     * failing as a primitive long would.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "amount",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "mobile",
        )

    override fun fromJson(reader: JsonReader): WalletTransferInvoiceRequestModel {
        var amount: Long? = null
        var mobile: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Repeated keys keep the last value, including a later explicit null.
                0 -> amount = longAdapter.fromJson(reader)
                1 -> mobile = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WalletTransferInvoiceRequestModel(
            amount = amount,
            mobile = mobile,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        WalletTransferInvoiceRequestModel: WalletTransferInvoiceRequestModel?,
    ) {
        if (WalletTransferInvoiceRequestModel == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        // Both keys are always named. When a value is null, the writer's serializeNulls setting
        // decides whether the key appears with null or is dropped.
        writer.name("amount")
        longAdapter.toJson(writer, WalletTransferInvoiceRequestModel.amount)
        writer.name("mobile")
        stringAdapter.toJson(writer, WalletTransferInvoiceRequestModel.mobile)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("WalletTransferInvoiceRequestModel").append(')')
        }
}
