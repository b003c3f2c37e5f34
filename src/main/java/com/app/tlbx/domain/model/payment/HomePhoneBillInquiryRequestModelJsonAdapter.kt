/*
 * Converts HomePhoneBillInquiryRequestModel to and from a JSON object with one phone key. The
 * Moshi instance passed in is used once to fetch a String adapter, and both fromJson and toJson
 * use it for the value. Reading loops over the object's names, keeps phone in a nullable local,
 * and builds the model only after endObject.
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

class HomePhoneBillInquiryRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomePhoneBillInquiryRequestModel>() {
    /**
     * selectName returns 0 for phone and -1 for any other name.
     */
    private val options: Options = Options.of("phone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "phone"
    )

    override fun toString(): String {
        // The capacity of 54 is the exact length of the result: 21 prefix characters, 32 for the
        // class name and 1 parenthesis.
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("HomePhoneBillInquiryRequestModel")
            append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HomePhoneBillInquiryRequestModel {

        var phone: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here instead of being stored. If the phone key is repeated,
                // the last value wins.
                0 -> phone = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "phone", "phone", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If phone never appeared, the local is still null and missingProperty is thrown.
        return HomePhoneBillInquiryRequestModel(
            phone = phone ?: throw missingProperty("phone", "phone", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: HomePhoneBillInquiryRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
