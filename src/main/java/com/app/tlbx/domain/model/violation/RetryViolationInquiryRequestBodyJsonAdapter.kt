/*
 * Reads and writes RetryViolationInquiryRequestBody as a one-key JSON object through Moshi's
 * streaming API, passing the string value to a delegate adapter looked up once from the Moshi
 * instance.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RetryViolationInquiryRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RetryViolationInquiryRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("request_type")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "requestType")

    override fun fromJson(reader: JsonReader): RetryViolationInquiryRequestBody {
        var requestType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only request_type maps to index 0; any other key returns -1 and is skipped along
            // with its value.
            when (reader.selectName(options)) {
                0 -> requestType = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RetryViolationInquiryRequestBody(requestType = requestType)
    }

    override fun toJson(writer: JsonWriter, value: RetryViolationInquiryRequestBody?) {
        // A null body is rejected; callers wanting null output must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("request_type")
        // A null requestType is still written under its key, as whatever the string delegate emits
        // for null.
        stringAdapter.toJson(writer, value.requestType)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("RetryViolationInquiryRequestBody").append(')')
    }
}
