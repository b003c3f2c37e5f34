/*
 * Converts NewsPostReactionRequestModel to and from a JSON object whose keys post and action fill
 * postId and type. fromJson reads keys in any order, skips unknown ones, rejects a null value at
 * once and a missing key after the object ends; toJson writes post then action.
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsPostReactionRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<NewsPostReactionRequestModel>() {
    override fun fromJson(reader: JsonReader): NewsPostReactionRequestModel {
        var postId: Long? = null
        var type: NewsPostReactionType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in NAME_OPTIONS: post is 0, action is 1; if either key
            // appears twice, the later value wins.
            when (reader.selectName(NAME_OPTIONS)) {
                0 -> postId = postIdJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "post", reader)
                1 -> type = typeJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "action", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewsPostReactionRequestModel(
            postId = postId ?: throw Util.missingProperty("postId", "post", reader),
            type = type ?: throw Util.missingProperty("type", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewsPostReactionRequestModel?) {
        // A null model is refused instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post")
        postIdJsonAdapter.toJson(writer, value_.postId)
        writer.name("action")
        typeJsonAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 50 is the exact appended length: 21 + 28 + 1.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NewsPostReactionRequestModel").append(')')
    }

    private val postIdJsonAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "postId")
    private val typeJsonAdapter: JsonAdapter<NewsPostReactionType> = moshi.adapter(NewsPostReactionType::class.java, emptySet(), "type")
    /**
     * Order here fixes the branch numbers in fromJson.
     */
    private val NAME_OPTIONS = JsonReader.Options.of("post", "action")
}
