/*
 * Maps PaymentInvoiceDetailModel.CharityInvoiceDetailModel to and from a four-key JSON object in
 * which every key is optional. One string adapter handles all four values. fromJson gathers them
 * in locals and builds the model after endObject, and toJson writes them back under the same keys.
 * The JSON key order_no feeds the model property orderNumber.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentInvoiceDetailModel_CharityInvoiceDetailModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentInvoiceDetailModel.CharityInvoiceDetailModel?>() {
    /**
     * Indexes 0 to 3 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "order_no", "payment_method")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): PaymentInvoiceDetailModel.CharityInvoiceDetailModel? {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var orderNo: String? = null
        var paymentMethod: String? = null
        while (reader.hasNext()) {
            // No key is required and none rejects null, so {} produces a model with all four
            // properties null, and an unknown key such as "amount" is skipped.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> title = idAdapter.fromJson(reader)
                2 -> orderNo = idAdapter.fromJson(reader)
                3 -> paymentMethod = idAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentInvoiceDetailModel.CharityInvoiceDetailModel(
            id = id,
            title = title,
            orderNumber = orderNo,
            paymentMethod = paymentMethod
        )
    }

    /**
     * Null input is refused instead of being written as JSON null; nullSafe() is the wrapper for
     * that.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentInvoiceDetailModel.CharityInvoiceDetailModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // order_no is written from orderNumber, so the rename applies in both directions; null
        // properties are emitted or dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        idAdapter.toJson(writer, value_.title)
        writer.name("order_no")
        idAdapter.toJson(writer, value_.orderNumber)
        writer.name("payment_method")
        idAdapter.toJson(writer, value_.paymentMethod)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(73).append("GeneratedJsonAdapter(")
            .append("PaymentInvoiceDetailModel.CharityInvoiceDetailModel")
            .append(')').toString()
    }
}
