/*
 * Reads and writes HomeBillInquiryRequestModel as a JSON object with the keys bill_id and
 * bill_type. Both are required strings. fromJson throws as soon as either key holds null, and
 * throws after the object ends if either key never appeared. Unrecognized keys are skipped. toJson
 * writes both keys through a single shared string adapter.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeBillInquiryRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeBillInquiryRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bill_id", "bill_type")

    /**
     * Used for both billId and billType even though it is labelled with only the first name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "billId")

    override fun fromJson(reader: JsonReader): HomeBillInquiryRequestModel {
        reader.beginObject()
        var billId: String? = null
        var billType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billId = stringAdapter.fromJson(reader)
                    // An explicit null fails immediately, while the reader still points at
                    // bill_id.
                    if (billId == null) {
                        throw Util.unexpectedNull("billId", "bill_id", reader)
                    }
                }
                1 -> {
                    billType = stringAdapter.fromJson(reader)
                    if (billType == null) {
                        throw Util.unexpectedNull("billType", "bill_type", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Only absent keys reach these checks; for example {"bill_id":"5"} throws here for
        // bill_type.
        if (billId == null) {
            throw Util.missingProperty("billId", "bill_id", reader)
        }
        if (billType == null) {
            throw Util.missingProperty("billType", "bill_type", reader)
        }
        return HomeBillInquiryRequestModel(billId, billType)
    }

    /**
     * A null value throws; the adapter has to be wrapped with nullSafe to serialize null.
     */
    override fun toJson(writer: JsonWriter, value: HomeBillInquiryRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bill_id")
        stringAdapter.toJson(writer, value.billId)
        writer.name("bill_type")
        stringAdapter.toJson(writer, value.billType)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("HomeBillInquiryRequestModel").append(')')
        }
    }
}
