/*
 * Reads and writes PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel as a four-key JSON
 * object. mobile, operator and package_id are required and share one string adapter, while title
 * is optional and has its own. fromJson gathers the values in a single pass and checks the
 * required keys after endObject. toJson writes the keys back in name-table order, and keys not in
 * the table are skipped.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PaymentInvoiceDetailModel_InternetPackageInvoiceDetailModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>() {
    /**
     * The index order (mobile 0, operator 1, title 2, package_id 3) is what the when branches in
     * fromJson test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobile", "operator", "title", "package_id")
    private val mobileAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mobile")
    /**
     * Used only for title, which is read without the null check the other keys get, so a JSON null
     * for title leaves it null.
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel {
        reader.beginObject()
        var mobile: String? = null
        var operator: String? = null
        var title: String? = null
        var packageId: String? = null
        while (reader.hasNext()) {
            // Required keys fail on two paths: an explicit null throws here during the loop, and a
            // missing key throws after it. Example: {"mobile":"m","operator":"o"} reads through
            // the loop but fails in the constructor call on package_id.
            when (reader.selectName(options)) {
                0 -> mobile = mobileAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mobile", "mobile", reader)
                1 -> operator = mobileAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("operator_", "operator", reader)
                2 -> title = titleAdapter.fromJson(reader)
                3 -> packageId = mobileAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("packageId", "package_id", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated top to bottom, so when several required keys are absent, the
        // error names mobile before operator and operator before package_id.
        return PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel(
            mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
            operator = operator ?: throw Util.missingProperty("operator_", "operator", reader),
            title = title,
            packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader)
        )
    }

    /**
     * Null input is refused; wrap the adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null title is still named, and the writer's serializeNulls setting decides whether it
        // is emitted.
        writer.beginObject()
        writer.name("mobile")
        mobileAdapter.toJson(writer, value_.mobile)
        writer.name("operator")
        mobileAdapter.toJson(writer, value_.operator)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("package_id")
        mobileAdapter.toJson(writer, value_.packageId)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(81).append("GeneratedJsonAdapter(")
            .append("PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel")
            .append(')').toString()
    }
}
