/*
 * Converts NewsPostBookmarkRequestModel to and from {"post": <long>}, binding that key to postId.
 * fromJson loops over every name and skips the ones that do not match. It requires the post value
 * to be present and non-null before it constructs the model. toJson always writes the key.
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsPostBookmarkRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<NewsPostBookmarkRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("post")

    /**
     * The last argument is the Kotlin property name, not the JSON key "post".
     */
    private val postIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "postId")

    override fun fromJson(reader: JsonReader): NewsPostBookmarkRequestModel {
        var postId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> postId = postIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "post", reader)
            }
        }
        reader.endObject()
        // Example: {"other": 1} skips the unknown pair and leaves postId null, so this line
        // throws, naming both postId and post.
        return NewsPostBookmarkRequestModel(postId ?: throw Util.missingProperty("postId", "post", reader))
    }

    override fun toJson(writer: JsonWriter, value_: NewsPostBookmarkRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post")
        postIdAdapter.toJson(writer, value_.postId)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("NewsPostBookmarkRequestModel")
        append(')')
    }
}
