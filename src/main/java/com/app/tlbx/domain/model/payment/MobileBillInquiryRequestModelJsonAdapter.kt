/*
 * Converts the mobile bill inquiry request between JSON and MobileBillInquiryRequestModel. The
 * body has two string keys, "mobile" and "operator", and both go through one shared String
 * adapter. fromJson rejects a JSON null with unexpectedNull and an absent key with
 * missingProperty. toJson writes both keys in the same order as options.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * In the shape of its generated siblings: both "mobile" and "operator" are required.
 */
class MobileBillInquiryRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MobileBillInquiryRequestModel>() {
    private val options: Options = Options.of("mobile", "operator")

    /**
     * "mobile" is only the field name that Moshi uses in lookup error messages. The same adapter
     * is also used for "operator".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "mobile"
    )

    /**
     * The capacity 51 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 29 for
     * the model name and 1 for ")".
     */
    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("MobileBillInquiryRequestModel")
            append(')')
        }
    }

    /**
     * Declares IOException for Java callers, since reader failures propagate unchanged.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MobileBillInquiryRequestModel {
        var mobile: String? = null
        var operator: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under "mobile" throws at once, naming the property and the key.
                0 -> mobile = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "mobile", "mobile", reader
                )

                1 -> operator = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "operator", "operator", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // After endObject, any key that never appeared makes missingProperty throw. For example,
        // {"mobile":"x"} fails on operator.
        return MobileBillInquiryRequestModel(
            mobile = mobile ?: throw missingProperty("mobile", "mobile", reader),
            operator = operator ?: throw missingProperty("operator", "operator", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MobileBillInquiryRequestModel?) {
        // A null value is not accepted here. Wrapping the adapter with nullSafe() handles null
        // before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        writer.name("operator")
        stringAdapter.toJson(writer, value_.operator)
        writer.endObject()
    }
}
