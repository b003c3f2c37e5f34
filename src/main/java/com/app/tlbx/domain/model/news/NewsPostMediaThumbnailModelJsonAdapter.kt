/*
 * Converts NewsPostMediaThumbnailModel to and from a JSON object with the keys url, mime_type,
 * width and height. One String adapter serves both text fields and one Int adapter serves both
 * sizes.
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsPostMediaThumbnailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsPostMediaThumbnailModel>() {
    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "mime_type", "width", "height")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * javaObjectType asks for the boxed Integer type, whose adapter accepts null, rather than a
     * primitive int.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "width")

    /**
     * A missing key leaves its field null, and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): NewsPostMediaThumbnailModel {
        var url: String? = null
        var mime: String? = null
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader)
                1 -> mime = stringAdapter.fromJson(reader)
                2 -> width = intAdapter.fromJson(reader)
                3 -> height = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped together with their values, so extra keys in the
                    // input are ignored rather than causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewsPostMediaThumbnailModel(url, mime, width, height)
    }

    override fun toJson(writer: JsonWriter, value_: NewsPostMediaThumbnailModel?) {
        // Only the model itself must be non-null; its null fields are handed to the adapters as
        // they are.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("mime_type")
        stringAdapter.toJson(writer, value_.mime)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NewsPostMediaThumbnailModel").append(')')
    }
}
