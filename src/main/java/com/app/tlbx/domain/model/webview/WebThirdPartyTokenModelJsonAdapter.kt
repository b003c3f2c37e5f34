/*
 * Converts WebThirdPartyTokenModel to and from a JSON object whose only field, token, is a
 * non-null string. fromJson reads names in any order, ignores unknown ones by skipping the name
 * and its value, and checks for a missing token only after the object is closed. toJson writes
 * just that field.
 */
package com.app.tlbx.domain.model.webview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WebThirdPartyTokenModelJsonAdapter(moshi: Moshi) : JsonAdapter<WebThirdPartyTokenModel>()
    {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "token")


    /**
     * Capacity 45 matches the text: 21 for the prefix, 23 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("WebThirdPartyTokenModel").append(')')
    }

    override fun fromJson(reader: JsonReader): WebThirdPartyTokenModel {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
        // A repeated token name overwrites the earlier value, and a JSON null throws here rather
        // than at the missing check.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
        }
        }
        reader.endObject()
            return WebThirdPartyTokenModel(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebThirdPartyTokenModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
