/*
 * Converts NewsChannelSubscriptionRequestModel to and from a JSON object with one key, "channel",
 * whose value maps to the Kotlin property channelId. fromJson reads names through the options
 * table, stores the value in a local and builds the model once the object is closed. toJson writes
 * the same single key back.
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsChannelSubscriptionRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<NewsChannelSubscriptionRequestModel>() {
    /**
     * Index 0 of this table is "channel". selectName returns that index on a match and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel")

    private val channelIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "channelId")

    override fun fromJson(reader: JsonReader): NewsChannelSubscriptionRequestModel {
        var channelId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws at once. If the key repeats, the later value replaces
                // the earlier one.
                0 -> channelId = channelIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId", "channel", reader)
            }
        }
        reader.endObject()
        return NewsChannelSubscriptionRequestModel(channelId ?: throw Util.missingProperty("channelId", "channel", reader))
    }

    override fun toJson(writer: JsonWriter, value_: NewsChannelSubscriptionRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        channelIdAdapter.toJson(writer, value_.channelId)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("NewsChannelSubscriptionRequestModel")
        append(')')
    }
}
