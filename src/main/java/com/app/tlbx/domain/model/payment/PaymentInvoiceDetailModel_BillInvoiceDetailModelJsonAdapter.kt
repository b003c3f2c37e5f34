/*
 * Converts PaymentInvoiceDetailModel.BillInvoiceDetailModel to and from a JSON object through
 * Moshi's streaming reader and writer. The name table fixes which JSON key maps to which slot
 * index. fromJson matches keys against that table, keeps the values in local variables and builds
 * the model only after the closing brace. toJson writes the keys back in the same order. bill_id
 * and type_bill are required, while the other five string keys may be absent.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PaymentInvoiceDetailModel_BillInvoiceDetailModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentInvoiceDetailModel.BillInvoiceDetailModel>() {
    /**
     * Each key's position here is the case number tested in fromJson's when, so reordering the
     * keys without renumbering the branches would route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bill_id", "full_name", "pay_id", "phone", "mobile", "title", "type_bill"
    )
    private val billIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "billId")
    /**
     * Shared by the five optional string keys full_name, pay_id, phone, mobile and title, for both
     * reading and writing.
     */
    private val fullNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fullName")
    private val typeBillAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "typeBill")

    override fun fromJson(reader: JsonReader): PaymentInvoiceDetailModel.BillInvoiceDetailModel? {
        reader.beginObject()
        var billId: String? = null
        var fullName: String? = null
        var payId: String? = null
        var phone: String? = null
        var mobile: String? = null
        var title: String? = null
        var typeBill: Int? = null
        while (reader.hasNext()) {
            // A key that appears twice keeps its later value, because each branch simply reassigns
            // its local. Example: {"bill_id":"7","bill_id":"9","type_bill":1} yields billId "9".
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once, and the message carries both the
                // property name and the JSON key. It does not wait until the object is built.
                0 -> billId = billIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("billId", "bill_id", reader)
                1 -> fullName = fullNameAdapter.fromJson(reader)
                2 -> payId = fullNameAdapter.fromJson(reader)
                3 -> phone = fullNameAdapter.fromJson(reader)
                4 -> mobile = fullNameAdapter.fromJson(reader)
                5 -> title = fullNameAdapter.fromJson(reader)
                6 -> typeBill = typeBillAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("typeBill", "type_bill", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required keys are checked only after the whole object has been consumed. So
        // {"type_bill":2} fails with missingProperty for bill_id, while an explicit null would
        // already have failed inside the loop.
        reader.endObject()
        return PaymentInvoiceDetailModel.BillInvoiceDetailModel(
            billId = billId ?: throw Util.missingProperty("billId", "bill_id", reader),
            fullName = fullName,
            payId = payId,
            phone = phone,
            mobile = mobile,
            title = title,
            typeBill = typeBill ?: throw Util.missingProperty("typeBill", "type_bill", reader)
        )
    }

    /**
     * Null input is refused rather than written as JSON null; callers that need null output must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PaymentInvoiceDetailModel.BillInvoiceDetailModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is named, including null optional strings; the writer's serializeNulls
        // setting decides whether those null entries reach the output.
        writer.beginObject()
        writer.name("bill_id")
        billIdAdapter.toJson(writer, value_.billId)
        writer.name("full_name")
        fullNameAdapter.toJson(writer, value_.fullName)
        writer.name("pay_id")
        fullNameAdapter.toJson(writer, value_.payId)
        writer.name("phone")
        fullNameAdapter.toJson(writer, value_.phone)
        writer.name("mobile")
        fullNameAdapter.toJson(writer, value_.mobile)
        writer.name("title")
        fullNameAdapter.toJson(writer, value_.title)
        writer.name("type_bill")
        typeBillAdapter.toJson(writer, value_.typeBill)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(70).append("GeneratedJsonAdapter(")
            .append("PaymentInvoiceDetailModel.BillInvoiceDetailModel")
            .append(')').toString()
    }
}
