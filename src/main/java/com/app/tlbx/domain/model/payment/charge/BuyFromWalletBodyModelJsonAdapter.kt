/*
 * Converts BuyFromWalletBodyModel to and from a JSON object whose snake_case keys map to camelCase
 * properties: "package_id" to packageId and "transaction_id" to transactionId. Reading fills one
 * nullable local per key and skips unknown keys. After the object closes, it requires both values.
 * Writing emits both keys in that order. One String adapter is shared by both fields.
 */
package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BuyFromWalletBodyModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BuyFromWalletBodyModel>() {
    /**
     * Only these exact snake_case spellings match. A key such as "packageId" gets index -1 and is
     * skipped, so the field then counts as missing.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "package_id",
            "transaction_id",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "packageId",
        )

    override fun fromJson(reader: JsonReader): BuyFromWalletBodyModel {
        var packageId: String? = null
        var transactionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, reporting both the property name and the
                // JSON key name.
                0 ->
                    packageId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "packageId",
                                "package_id",
                                reader,
                            )

                1 ->
                    transactionId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "transactionId",
                                "transaction_id",
                                reader,
                            )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"package_id":"p1"} reads packageId, then fails here because transaction_id
        // never appeared.
        return BuyFromWalletBodyModel(
            packageId =
                packageId ?: throw Util.missingProperty(
                    "packageId",
                    "package_id",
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
        BuyFromWalletBodyModel: BuyFromWalletBodyModel?,
    ) {
        // Refuses a null model; wrap this adapter with nullSafe() to allow one.
        if (BuyFromWalletBodyModel == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_id")
        stringAdapter.toJson(writer, BuyFromWalletBodyModel.packageId)
        writer.name("transaction_id")
        stringAdapter.toJson(writer, BuyFromWalletBodyModel.transactionId)
        writer.endObject()
    }

    /**
     * The capacity 44 is 21 prefix characters + 22 for the class name + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("BuyFromWalletBodyModel").append(')')
        }
}
