/*
 * Converts ChargeDiscountBodyModel to and from a JSON object with "amount", "package_type" and
 * "package_id". Reading matches keys against an options table, keeps the last value for each key
 * and skips unknown keys. It throws on any explicit null, and after closing the object it throws
 * for the first of the three that never appeared. Writing emits all three keys in declaration
 * order, sharing one String adapter between the two string fields.
 */
package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargeDiscountBodyModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChargeDiscountBodyModel>() {
    /**
     * Each name's position is the index selectName returns: 0 for amount, 1 for package_type and 2
     * for package_id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "amount",
            "package_type",
            "package_id",
        )

    /**
     * Uses the primitive long adapter, which matches the non-null amount property.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "amount",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "packageType",
        )

    override fun fromJson(reader: JsonReader): ChargeDiscountBodyModel {
        var amount: Long? = null
        var packageType: String? = null
        var packageId: String? = null
        reader.beginObject()
        // Example: {"package_id":"x","amount":5,"extra":[1]} sets packageId via branch 2 and
        // amount via branch 0. It skips "extra" together with its whole array and leaves
        // packageType null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    amount =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "amount",
                                "amount",
                                reader,
                            )

                1 ->
                    packageType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "packageType",
                                "package_type",
                                reader,
                            )

                2 ->
                    packageId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "packageId",
                                "package_id",
                                reader,
                            )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing checks run in argument order, so for the example above the error names
        // packageType, the only absent property.
        return ChargeDiscountBodyModel(
            amount =
                amount ?: throw Util.missingProperty(
                    "amount",
                    "amount",
                    reader,
                ),
            packageType =
                packageType ?: throw Util.missingProperty(
                    "packageType",
                    "package_type",
                    reader,
                ),
            packageId =
                packageId ?: throw Util.missingProperty(
                    "packageId",
                    "package_id",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        ChargeDiscountBodyModel: ChargeDiscountBodyModel?,
    ) {
        // Null models are refused; nullSafe() must wrap this adapter to write one.
        if (ChargeDiscountBodyModel == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        longAdapter.toJson(writer, ChargeDiscountBodyModel.amount)
        writer.name("package_type")
        stringAdapter.toJson(writer, ChargeDiscountBodyModel.packageType)
        writer.name("package_id")
        stringAdapter.toJson(writer, ChargeDiscountBodyModel.packageId)
        writer.endObject()
    }

    /**
     * The capacity 45 is 21 + 23 + 1, the exact length of the built string.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("ChargeDiscountBodyModel").append(')')
        }
}
