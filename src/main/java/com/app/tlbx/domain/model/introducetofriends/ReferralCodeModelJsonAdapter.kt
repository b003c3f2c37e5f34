/*
 * Converts ReferralCodeModel to and from a JSON object whose only used key is code. Other keys are
 * skipped on read, and a missing or null code throws.
 */
package com.app.tlbx.domain.model.introducetofriends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralCodeModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralCodeModel>() {

    /**
     * selectName returns 0 for code and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val referralCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "referralCode")

    override fun fromJson(reader: JsonReader): ReferralCodeModel {
        var referralCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull here, and a repeated code key keeps the last
                // value.
                0 -> referralCode = referralCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralCode",
                    "code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If code never appeared, as with an empty object {}, missingProperty is thrown.
        return ReferralCodeModel(
            referralCode = referralCode ?: throw Util.missingProperty("referralCode", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReferralCodeModel?) {
        // Writing a null model throws, so nullSafe() must wrap this adapter to accept null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        referralCodeAdapter.toJson(writer, value.referralCode)
        writer.endObject()
    }

    /**
     * Capacity 39 matches the text length, 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ReferralCodeModel").append(')')
    }
}
