/*
 * Reads and writes a ChargeInvoiceRequestModel as a flat JSON object with the keys package_id,
 * mobile, operator and coupon. fromJson walks the object once, sends each key by its index in
 * options to a per-type adapter, keeps the latest value in a local, and then builds the model.
 * toJson writes the four keys back in the same fixed order. No key is required: a missing key and
 * a value the adapter reads as null both leave that field null.
 */
package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChargeInvoiceRequestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChargeInvoiceRequestModel>() {
    /**
     * Indexes here must match the when branches in fromJson: 0 is package_id, 1 is mobile, 2 is
     * operator and 3 is coupon.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("package_id", "mobile", "operator", "coupon")

    private val packageIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "packageId")

    private val mobileAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mobile")

    private val couponAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "coupon")

    override fun fromJson(reader: JsonReader): ChargeInvoiceRequestModel {
        var packageId: Long? = null
        var mobile: String? = null
        var operator: String? = null
        var coupon: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key not in options, so both the name and its
                    // whole value are consumed to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> packageId = packageIdAdapter.fromJson(reader)

                1 -> mobile = mobileAdapter.fromJson(reader)

                // operator is also a string, so it reuses the mobile adapter.
                2 -> operator = mobileAdapter.fromJson(reader)

                3 -> coupon = couponAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ChargeInvoiceRequestModel(
            packageId = packageId,
            mobile = mobile,
            operator = operator,
            coupon = coupon,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        model: ChargeInvoiceRequestModel?,
    ) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_id")
        packageIdAdapter.toJson(writer, model.packageId)

        writer.name("mobile")
        mobileAdapter.toJson(writer, model.mobile)

        writer.name("operator")
        mobileAdapter.toJson(writer, model.operator)

        writer.name("coupon")
        couponAdapter.toJson(writer, model.coupon)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 47 is the exact length of the built text: 21 for the prefix, 25 for the class
        // name and 1 for the parenthesis.
        return StringBuilder(47).apply { append("GeneratedJsonAdapter(").append("ChargeInvoiceRequestModel").append(')') }.toString()
    }
}
