/*
 * Reads and writes RalnonorGalleryModel as a flat JSON object of four string keys, all parsed by
 * one shared string adapter. fromJson always builds the model with its ordinary constructor, and
 * unknown keys are discarded. toJson writes the four keys back under the same names and in the
 * same order.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * RalnonorGalleryModel declares no defaults, so no mask or synthetic constructor is needed here.
 * A missing key simply leaves its value null.
 */
class RalnonorGalleryModelJsonAdapter(moshi: Moshi) : JsonAdapter<RalnonorGalleryModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "thumbnail", "poster", "sprites")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): RalnonorGalleryModel? {
        reader.beginObject()
        var name: String? = null
        var thumbnail: String? = null
        var poster: String? = null
        var sprites: String? = null

        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> thumbnail = stringAdapter.fromJson(reader)
                2 -> poster = stringAdapter.fromJson(reader)
                3 -> sprites = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()

        return RalnonorGalleryModel(
            name = name,
            thumbnail = thumbnail,
            poster = poster,
            sprites = sprites
        )
    }

    override fun toJson(writer: JsonWriter, value: RalnonorGalleryModel?) {
        // A null gallery cannot be written as an object; nullSafe() must handle it before this
        // method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("poster")
        stringAdapter.toJson(writer, value.poster)
        writer.name("sprites")
        stringAdapter.toJson(writer, value.sprites)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RalnonorGalleryModel)"
}
