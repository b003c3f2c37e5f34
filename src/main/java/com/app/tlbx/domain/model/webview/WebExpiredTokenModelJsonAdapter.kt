/*
 * Converts WebExpiredTokenModel to and from a JSON object with one string field, key. fromJson
 * walks the object's names and keeps the last key value it sees. It skips any other name along
 * with its value, then builds the model after the closing brace. toJson always writes exactly that
 * one name.
 */
package com.app.tlbx.domain.model.webview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WebExpiredTokenModelJsonAdapter(moshi: Moshi) : JsonAdapter<WebExpiredTokenModel>()
    {
    private val options: JsonReader.Options = JsonReader.Options.of("key")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "key")


    /**
     * Capacity 42 is the exact length of the result: 21 for the prefix, 20 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("WebExpiredTokenModel").append(')')
    }

    override fun fromJson(reader: JsonReader): WebExpiredTokenModel {
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a missing key only fails after
        // endObject.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
        }
        }
        reader.endObject()
            return WebExpiredTokenModel(
            key = key ?: throw Util.missingProperty("key", "key", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebExpiredTokenModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.endObject()
    }
}
