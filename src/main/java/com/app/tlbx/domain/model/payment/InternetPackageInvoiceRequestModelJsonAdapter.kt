/*
 * Converts InternetPackageInvoiceRequestModel to and from a JSON object with keys package_id,
 * mobile, operator and coupon. Reading fills one local per key and builds the model only after the
 * object closes, so keys may come in any order and unknown keys are skipped. The three strings
 * share one String adapter and are required, while coupon is optional. Writing emits all four keys
 * in a fixed order.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InternetPackageInvoiceRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<InternetPackageInvoiceRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "package_id",
        "mobile",
        "operator",
        "coupon",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "packageId",
    )

    /**
     * Uses the boxed Integer type so a JSON null for coupon reads as null instead of failing; an
     * absent coupon key also leaves it null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "coupon",
    )

    override fun fromJson(reader: JsonReader): InternetPackageInvoiceRequestModel {
        var packageIdValue: String? = null
        var mobileValue: String? = null
        var operatorValue: String? = null
        var couponValue: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for any of the three strings throws right away. A
                    // missing key is detected only after the object ends, in the constructor call
                    // below.
                    packageIdValue = this.stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("packageId", "package_id", reader)
                }

                1 -> {
                    mobileValue = this.stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("mobile", "mobile", reader)
                }

                2 -> {
                    operatorValue = this.stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("operator_", "operator", reader)
                }

                3 -> {
                    couponValue = this.nullableIntAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // For example, {"package_id":"7","mobile":"m"} ends with operatorValue null, so
        // missingProperty throws for operator before any model is built, and coupon would simply
        // stay null.
        return InternetPackageInvoiceRequestModel(
            packageId = packageIdValue ?: throw Util.missingProperty("packageId", "package_id", reader),
            mobile = mobileValue ?: throw Util.missingProperty("mobile", "mobile", reader),
            operator = operatorValue ?: throw Util.missingProperty("operator_", "operator", reader),
            coupon = couponValue,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InternetPackageInvoiceRequestModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("package_id")
        this.stringAdapter.toJson(writer, value_.packageId)

        writer.name("mobile")
        this.stringAdapter.toJson(writer, value_.mobile)

        writer.name("operator")
        this.stringAdapter.toJson(writer, value_.operator)

        // A null coupon is written as a JSON null; whether the coupon name still appears depends
        // on the writer's serializeNulls setting.
        writer.name("coupon")
        this.nullableIntAdapter.toJson(writer, value_.coupon)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InternetPackageInvoiceRequestModel)"
}
