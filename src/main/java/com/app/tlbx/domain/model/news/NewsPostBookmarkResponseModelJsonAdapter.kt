/*
 * Parses and writes NewsPostBookmarkResponseModel, where the JSON key and the Kotlin property are
 * both named "id". fromJson opens the object, collects the id while discarding other keys, and
 * closes the object before the missing-value check. toJson writes one id entry.
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsPostBookmarkResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<NewsPostBookmarkResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): NewsPostBookmarkResponseModel {
        reader.beginObject()
        var id: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value throws unexpectedNull right away, while a duplicate "id" key
                // overwrites the earlier value.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        // endObject runs before the missing check, so the reader has consumed the whole object
        // even when the next line throws.
        reader.endObject()
        return NewsPostBookmarkResponseModel(id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: NewsPostBookmarkResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("NewsPostBookmarkResponseModel")
        append(')')
    }
}
