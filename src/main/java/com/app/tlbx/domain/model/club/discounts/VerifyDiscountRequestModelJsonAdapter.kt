/*
 * Converts a VerifyDiscountRequestModel to and from a JSON object that holds a single "coupon"
 * string. fromJson walks the object's keys, stores the coupon and skips any other key, then builds
 * the model once the object is closed. toJson writes the same single key back out, using one
 * shared String adapter for both directions.
 */
package com.app.tlbx.domain.model.club.discounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class VerifyDiscountRequestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerifyDiscountRequestModel>() {
    /**
     * Index 0 of these options is "coupon", so selectName returns 0 for that key and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coupon")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "coupon")

    override fun fromJson(reader: JsonReader): VerifyDiscountRequestModel {
        var coupon: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for coupon throws instead of being stored; if the key appears twice,
                // the last value wins.
                0 ->
                    coupon =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "coupon",
                                "coupon",
                                reader,
                            )

                -1 -> {
                    // Unknown keys are skipped together with their values so that the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A coupon key that never appeared leaves coupon null, which throws a missing-property
        // error here.
        return VerifyDiscountRequestModel(
            coupon = coupon ?: throw Util.missingProperty("coupon", "coupon", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VerifyDiscountRequestModel?,
    ) {
        // A null model is rejected outright, so callers that need null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("coupon")
        stringAdapter.toJson(writer, value.coupon)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(48).append("GeneratedJsonAdapter(").append("VerifyDiscountRequestModel").append(')').toString()
}
