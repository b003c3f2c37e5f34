/*
 * Converts RalnonorGalleryModel to and from JSON with Moshi. fromJson walks the object's keys,
 * matches each against options by index, and stores the value in a local; after endObject those
 * locals build the model. toJson writes all seven keys back in the same order as options. One
 * string adapter serves the five string fields, and a parameterized list adapter reads and writes
 * the slides.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RalnonorGalleryModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RalnonorGalleryModel>() {
    /**
     * Order matters, because selectName returns the position of the matching name in this list and
     * the when branches in fromJson depend on those positions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cover_landscape",
            "cover",
            "thumbnail",
            "logo",
            "poster",
            "slides",
            "trailer",
        )

    /**
     * One instance is reused for every string field, not only coverLandscape.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "coverLandscape",
        )

    /**
     * Built from a parameterized type because the element type of List is erased at runtime.
     */
    private val slidesAdapter: JsonAdapter<List<RalnonorGallerySlideModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RalnonorGallerySlideModel::class.java,
            ),
            emptySet(),
            "slides",
        )

    override fun fromJson(reader: JsonReader): RalnonorGalleryModel {
        // Each local starts null, so a key missing from the JSON leaves that field null, and a
        // repeated key keeps its last value.
        var coverLandscape: String? = null
        var cover: String? = null
        var thumbnail: String? = null
        var logo: String? = null
        var poster: String? = null
        var slides: List<RalnonorGallerySlideModel>? = null
        var trailer: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    coverLandscape = stringAdapter.fromJson(reader)
                1 -> cover = stringAdapter.fromJson(reader)
                2 -> thumbnail = stringAdapter.fromJson(reader)
                3 -> logo = stringAdapter.fromJson(reader)
                4 -> poster = stringAdapter.fromJson(reader)
                5 -> slides = slidesAdapter.fromJson(reader)
                6 -> trailer = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched selectName leaves the name unread, so both the name and its
                    // value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RalnonorGalleryModel(
            coverLandscape,
            cover,
            thumbnail,
            logo,
            poster,
            slides,
            trailer,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RalnonorGalleryModel?,
    ) {
        // Null models are rejected; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("cover_landscape")
        stringAdapter.toJson(writer, value.coverLandscape)
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.name("poster")
        stringAdapter.toJson(writer, value.poster)
        writer.name("slides")
        slidesAdapter.toJson(writer, value.slides)
        writer.name("trailer")
        stringAdapter.toJson(writer, value.trailer)
        writer.endObject()
    }

    /**
     * The 44 passed to buildString is only an initial capacity hint.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RalnonorGalleryModel")
            .append(')')
    }
}
