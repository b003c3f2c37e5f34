/*
 * Turns one JSON object into a SubtitleDetailModel and back, matching the keys language and
 * subtitle_path against a prebuilt options table. Each value is handed to Moshi's Int or String
 * adapter. fromJson and toJson use the same two adapters, so a value read under a key is written
 * back under that same key.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi's adapter for SubtitleDetailModel (Moshi refuses a Kotlin class without one: the
 * TMK title and watch page lists hold it). A missing key stays null.
 */
class SubtitleDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubtitleDetailModel>() {

    private val options = JsonReader.Options.of("language", "subtitle_path")
    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "language")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "subtitlePath")

    override fun fromJson(reader: JsonReader): SubtitleDetailModel {
        var language: Int? = null; var subtitlePath: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, so branch 0 must stay language and
            // branch 1 subtitle_path. A key seen twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> language = intAdapter.fromJson(reader)
                1 -> subtitlePath = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SubtitleDetailModel(language, subtitlePath)
    }

    override fun toJson(writer: JsonWriter, value: SubtitleDetailModel?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Both fields go through nullable adapters, so a null field appears as null or is dropped,
        // depending on the writer's serializeNulls setting.
        writer.name("language"); intAdapter.toJson(writer, value.language)
        writer.name("subtitle_path"); stringAdapter.toJson(writer, value.subtitlePath)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(SubtitleDetailModel)"
}
