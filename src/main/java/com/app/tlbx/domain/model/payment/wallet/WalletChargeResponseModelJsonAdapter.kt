/*
 * Reads and writes WalletChargeResponseModel as a JSON object whose one recognized key is url,
 * using Moshi's String adapter. fromJson scans all keys, keeps url and skips the rest, then builds
 * the model once the object ends. toJson writes the same single key.
 */
package com.app.tlbx.domain.model.payment.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletChargeResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletChargeResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "url")

    public override fun fromJson(reader: JsonReader): WalletChargeResponseModel {
        // Null until url is seen, which lets the check after the loop tell an absent key from a
        // present one.
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for url is rejected at once.
                0 -> url = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking url throws a missing-property error naming url.
        return WalletChargeResponseModel(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: WalletChargeResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 47 is the exact length: 21 prefix characters, 25 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("WalletChargeResponseModel").append(')')
    }
}
