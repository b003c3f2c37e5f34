/*
 * Converts a bill inquiry result to a BillInquiryModel and back. Both term objects are delegated
 * to Moshi's adapter for BillTermModel. count is read and written directly on the reader and
 * writer. No key is required: an absent term stays null, and an absent count stays 0.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * In the shape of its generated siblings: the bill's terms
 * (either may be null) and the count of due bills.
 */
class BillInquiryModelJsonAdapter(moshi: Moshi) : JsonAdapter<BillInquiryModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bill_term", "previous_bill_term", "count")

    /**
     * The same adapter reads both bill_term and previous_bill_term.
     */
    private val termAdapter: JsonAdapter<BillTermModel?> = moshi.adapter(BillTermModel::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(BillInquiryModel)"

    override fun fromJson(reader: JsonReader): BillInquiryModel {
        var billTerm: BillTermModel? = null
        var previousBillTerm: BillTermModel? = null
        // count starts at 0, so a response without "count" produces 0 rather than an error.
        var count = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> billTerm = termAdapter.fromJson(reader)
                1 -> previousBillTerm = termAdapter.fromJson(reader)
                // nextInt throws JsonDataException if the value is not an integer, for example if
                // it is null.
                2 -> count = reader.nextInt()
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The model is built positionally, so the argument order must match the constructor:
        // billTerm, previousBillTerm, count.
        return BillInquiryModel(billTerm, previousBillTerm, count)
    }

    override fun toJson(writer: JsonWriter, value_: BillInquiryModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bill_term")
        termAdapter.toJson(writer, value_.billTerm)
        writer.name("previous_bill_term")
        termAdapter.toJson(writer, value_.previousBillTerm)
        writer.name("count")
        // The Int is written as a plain JSON number, with no nested adapter.
        writer.value(value_.count)
        writer.endObject()
    }
}
