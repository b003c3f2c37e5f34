/*
 * Converts RalnonorLanguageModel to and from JSON. fromJson looks up each key in a two-name table
 * and reads matched values with a shared String delegate, and toJson writes "code" then "title"
 * with that delegate.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes RalnonorLanguageModel using the keys "code" and "title"; both may be null.
 */
class RalnonorLanguageModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RalnonorLanguageModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "title")

    /**
     * One String delegate serves both code and title, and a JSON null reads back as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "code")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("RalnonorLanguageModel").append(')') }

    /**
     * Keys may come in any order. Unknown keys are skipped and missing ones stay null, so {} gives
     * a model with both fields null.
     */
    override fun fromJson(reader: JsonReader): RalnonorLanguageModel {
        var code: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                -1 -> {
                    // The name has to be skipped first because selectName leaves an unmatched name
                    // unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RalnonorLanguageModel(
            code = code,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: RalnonorLanguageModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
