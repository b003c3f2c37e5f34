/*
 * Converts RalnonorHlsFileModel to and from JSON. fromJson reads keys through a name table and one
 * shared String delegate, and toJson writes "key" then "url" through the same delegate.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes RalnonorHlsFileModel using the keys "key" and "url"; both may be null.
 */
class RalnonorHlsFileModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RalnonorHlsFileModel>() {
    /**
     * Index 0 is "key" and index 1 is "url", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "key")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("RalnonorHlsFileModel").append(')') }

    /**
     * Absent keys stay null and repeated keys keep their last value. For example,
     * {"url":"u","x":[1]} yields key null and url "u", and the array under "x" is skipped.
     */
    override fun fromJson(reader: JsonReader): RalnonorHlsFileModel {
        var key: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader)
                1 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RalnonorHlsFileModel(
            key = key,
            url = url
        )
    }

    /**
     * A null value throws before anything is written. Otherwise both names are always written, and
     * null fields follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: RalnonorHlsFileModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
