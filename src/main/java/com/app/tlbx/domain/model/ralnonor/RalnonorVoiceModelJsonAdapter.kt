/*
 * Converts RalnonorVoiceModel to and from JSON by hand with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table and hands the value to a per-field delegate
 * adapter, each obtained from the Moshi instance at construction; toJson writes the three keys in
 * a fixed order.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RalnonorVoiceModelJsonAdapter(moshi: Moshi) : JsonAdapter<RalnonorVoiceModel>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is language, 1 is file, 2 is
     * is_default.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language", "file", "is_default")
    private val languageAdapter = moshi.adapter<RalnonorLanguageModel?>(RalnonorLanguageModel::class.java, emptySet(), "language")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "file")
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isDefault")

    override fun fromJson(reader: JsonReader): RalnonorVoiceModel {
        var language: RalnonorLanguageModel? = null
        var file: String? = null
        var isDefault: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values, so extra fields don't fail
            // parsing; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> language = languageAdapter.fromJson(reader)
                1 -> file = stringAdapter.fromJson(reader)
                2 -> isDefault = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input leave their field null.
        return RalnonorVoiceModel(language = language, file = file, isDefault = isDefault)
    }

    override fun toJson(writer: JsonWriter, value: RalnonorVoiceModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        languageAdapter.toJson(writer, value.language)
        writer.name("file")
        stringAdapter.toJson(writer, value.file)
        writer.name("is_default")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RalnonorVoiceModel").append(')')
    }
}
