/*
 * Reads and writes NewsChannelSubscriptionResponseModel as a JSON object whose "membership_id"
 * value becomes the Kotlin id. fromJson scans every key, keeps only that one and constructs the
 * model after endObject. toJson emits the same single key, so an object it writes reads back to an
 * equal model.
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsChannelSubscriptionResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<NewsChannelSubscriptionResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("membership_id")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): NewsChannelSubscriptionResponseModel {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "membership_id", reader)
            }
        }
        reader.endObject()
        // An object without "membership_id", such as {}, reaches here with id still null and
        // throws missingProperty.
        return NewsChannelSubscriptionResponseModel(id ?: throw Util.missingProperty("id", "membership_id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: NewsChannelSubscriptionResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("membership_id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
        append("NewsChannelSubscriptionResponseModel")
        append(')')
    }
}
