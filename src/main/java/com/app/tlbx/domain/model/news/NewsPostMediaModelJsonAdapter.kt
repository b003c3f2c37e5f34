/*
 * Converts NewsPostMediaModel to and from a JSON object whose "thumbnail" array holds
 * NewsPostMediaThumbnailModel items. Parsing of the elements is handed to a list adapter that
 * Moshi builds from a parameterized type. This adapter only walks the outer object and passes the
 * list through.
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NewsPostMediaModelJsonAdapter(moshi: Moshi) : JsonAdapter<NewsPostMediaModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class would lose to
     * erasure, so Moshi can find the adapter for the elements.
     */
    private val thumbnailsAdapter: JsonAdapter<List<NewsPostMediaThumbnailModel>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NewsPostMediaThumbnailModel::class.java),
        emptySet(),
        "thumbnail"
    )

    override fun fromJson(reader: JsonReader): NewsPostMediaModel {
        var thumbnails: List<NewsPostMediaThumbnailModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> thumbnails = thumbnailsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // There is no null or missing check here. An absent or null "thumbnail" yields a model
        // with a null list, while [] yields an empty one.
        return NewsPostMediaModel(thumbnails)
    }

    override fun toJson(writer: JsonWriter, value_: NewsPostMediaModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        thumbnailsAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("NewsPostMediaModel")
        append(')')
    }
}
