/*
 * Reads and writes DraveTorUpdateModel JSON, keeping only the title key and skipping every other
 * key with its value.
 */
package com.app.tlbx.domain.model.dravetor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class DraveTorUpdateModelJsonAdapter(moshi: Moshi) : JsonAdapter<DraveTorUpdateModel>() {
    /**
     * Index 0 is what selectName returns for title, and any other key yields -1.
     */
    private val options = JsonReader.Options.of("title")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DraveTorUpdateModel").append(')')
    }

    override fun fromJson(reader: JsonReader): DraveTorUpdateModel {
        reader.beginObject()
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated title key keeps the last value, and an object without title leaves it
                // null.
                0 -> title = stringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DraveTorUpdateModel(
        title = title)
    }

    override fun toJson(writer: JsonWriter, value_: DraveTorUpdateModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
