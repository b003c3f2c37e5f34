/*
 * Reads and writes RalnonorGallerySlideModel as a JSON object with one known key, file. fromJson
 * keeps only that value and skips every other key, then builds the model after endObject. toJson
 * writes file back as the object's only key.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RalnonorGallerySlideModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<RalnonorGallerySlideModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("file")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "file")

    override fun fromJson(reader: JsonReader): RalnonorGallerySlideModel {
        var file: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated file key overwrites the earlier value, and a missing one leaves file
                // null.
                0 -> file = stringAdapter.fromJson(reader)

                -1 -> {
                    // skipName is needed because selectName does not consume a name it fails to
                    // match.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RalnonorGallerySlideModel(file)
    }

    override fun toJson(writer: JsonWriter, value: RalnonorGallerySlideModel?) {
        // Throws on a null model; wrap the adapter with nullSafe() to allow writing null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("file")
        stringAdapter.toJson(writer, value.file)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("RalnonorGallerySlideModel")
            .append(')')
    }
}
