/*
 * Reads and writes PaymentInvoiceDetailModel.ChargeInvoiceDetailModel as a flat JSON object of
 * five string keys, all of which are required. A single string adapter serves every key. fromJson
 * walks the object once, keeps each matched value in a local and constructs the model after
 * endObject. toJson emits the keys in name-table order, and unknown keys are skipped while
 * reading.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PaymentInvoiceDetailModel_ChargeInvoiceDetailModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel?>() {
    /**
     * Each key's position is the index that selectName returns and that fromJson's when branches
     * test, so the order here and there must agree.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mobile", "title", "operator", "charge_type", "package_id"
    )
    /**
     * The only delegate: mobile, title, operator, charge_type and package_id are all read and
     * written through it.
     */
    private val mobileAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mobile")

    override fun fromJson(reader: JsonReader): PaymentInvoiceDetailModel.ChargeInvoiceDetailModel? {
        reader.beginObject()
        var mobile: String? = null
        var title: String? = null
        var operator_: String? = null
        var chargeType: String? = null
        var packageId: String? = null
        while (reader.hasNext()) {
            // Every key has two failure paths. An explicit JSON null throws here, naming both the
            // property and the JSON key, while a key that never appears is caught after the loop.
            // Example: {"mobile":"m1","title":null} stops at title.
            when (reader.selectName(options)) {
                0 -> mobile = mobileAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mobile", "mobile", reader)
                1 -> title = mobileAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> operator_ = mobileAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("operator_", "operator", reader)
                3 -> chargeType = mobileAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("chargeType", "charge_type", reader)
                4 -> packageId = mobileAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("packageId", "package_id", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written. So when several keys are absent, the
        // first one in the order mobile, title, operator, charge_type, package_id decides which
        // missingProperty error is thrown.
        return PaymentInvoiceDetailModel.ChargeInvoiceDetailModel(
            mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            operator = operator_ ?: throw Util.missingProperty("operator_", "operator", reader),
            chargeType = chargeType ?: throw Util.missingProperty("chargeType", "charge_type", reader),
            packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader)
        )
    }

    /**
     * Null input is refused; wrap the adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentInvoiceDetailModel.ChargeInvoiceDetailModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in name-table order, so a value read and written back keeps its key
        // order, with unknown keys dropped.
        writer.beginObject()
        writer.name("mobile")
        mobileAdapter.toJson(writer, value_.mobile)
        writer.name("title")
        mobileAdapter.toJson(writer, value_.title)
        writer.name("operator")
        mobileAdapter.toJson(writer, value_.operator)
        writer.name("charge_type")
        mobileAdapter.toJson(writer, value_.chargeType)
        writer.name("package_id")
        mobileAdapter.toJson(writer, value_.packageId)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(72).append("GeneratedJsonAdapter(")
            .append("PaymentInvoiceDetailModel.ChargeInvoiceDetailModel")
            .append(')').toString()
    }
}
