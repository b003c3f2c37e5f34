/*
 * Converts IntroduceToFriendsCodesModel to and from a JSON object with the keys code and
 * referrer_code. fromJson gathers values into nullable locals while walking the keys, then builds
 * the model after endObject. code is required, while referrer_code may be null or absent, and
 * toJson writes both keys in that order.
 */
package com.app.tlbx.domain.model.introducetofriends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntroduceToFriendsCodesModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IntroduceToFriendsCodesModel>() {

    /**
     * Index 0 maps to code and index 1 to referrer_code in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "referrer_code")

    private val referralCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "referralCode")

    private val referrerCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "referrerCode")

    override fun fromJson(reader: JsonReader): IntroduceToFriendsCodesModel {
        var referralCode: String? = null
        var referrerCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for code fails immediately, while a missing code fails later with
                // missingProperty.
                0 -> referralCode = referralCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralCode",
                    "code", reader)
                1 -> referrerCode = referrerCodeAdapter.fromJson(reader)
                -1 -> {
                    // Other keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IntroduceToFriendsCodesModel(
            referralCode = referralCode ?: throw Util.missingProperty("referralCode", "code", reader),
            referrerCode = referrerCode
        )
    }

    override fun toJson(writer: JsonWriter, value: IntroduceToFriendsCodesModel?) {
        // Null models are rejected, so wrap this adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        referralCodeAdapter.toJson(writer, value.referralCode)
        writer.name("referrer_code")
        referrerCodeAdapter.toJson(writer, value.referrerCode)
        writer.endObject()
    }

    /**
     * Capacity 50 is the exact text length, 21 + 28 + 1.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("IntroduceToFriendsCodesModel").append(')')
    }
}
