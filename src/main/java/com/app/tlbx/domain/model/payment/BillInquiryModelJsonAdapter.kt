package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Written new in the shape of its generated siblings (the first commit lacks it). The model has no
 * properties yet, so every key is skipped.
 */
class BillInquiryModelJsonAdapter : JsonAdapter<BillInquiryModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(BillInquiryModel)"

    override fun fromJson(reader: JsonReader): BillInquiryModel {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BillInquiryModel()
    }

    override fun toJson(writer: JsonWriter, value_: BillInquiryModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
