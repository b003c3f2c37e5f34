/*
 * Reads and writes GeneralBillInquiryRequestModel as a JSON object with the keys bill_id and
 * pay_id. Both values are required strings, so fromJson fails on an explicit null when a key is
 * read and on an absent key after the object ends. Unknown keys are skipped. One string adapter
 * serves both properties.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeneralBillInquiryRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeneralBillInquiryRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bill_id", "pay_id")

    /**
     * Serves both billId and payId; the name passed here only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "billId")

    override fun fromJson(reader: JsonReader): GeneralBillInquiryRequestModel {
        reader.beginObject()
        var billId: String? = null
        var payId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billId = stringAdapter.fromJson(reader)
                    // Checked at once so the error points at the offending key while the reader is
                    // still positioned there.
                    if (billId == null) {
                        throw Util.unexpectedNull("billId", "bill_id", reader)
                    }
                }
                1 -> {
                    payId = stringAdapter.fromJson(reader)
                    if (payId == null) {
                        throw Util.unexpectedNull("payId", "pay_id", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached only when a key never appeared, since a null value would already have thrown;
        // for example {"pay_id":"1"} fails here.
        if (billId == null) {
            throw Util.missingProperty("billId", "bill_id", reader)
        }
        if (payId == null) {
            throw Util.missingProperty("payId", "pay_id", reader)
        }
        return GeneralBillInquiryRequestModel(billId, payId)
    }

    /**
     * Throws for a null value; wrap the adapter with nullSafe to allow writing null.
     */
    override fun toJson(writer: JsonWriter, value: GeneralBillInquiryRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bill_id")
        stringAdapter.toJson(writer, value.billId)
        writer.name("pay_id")
        stringAdapter.toJson(writer, value.payId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("GeneralBillInquiryRequestModel").append(')')
        }
    }
}
