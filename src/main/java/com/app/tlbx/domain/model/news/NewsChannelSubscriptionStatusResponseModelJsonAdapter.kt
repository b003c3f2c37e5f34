/*
 * Reads and writes NewsChannelSubscriptionStatusResponseModel, mapping "membership_id" to a
 * nullable subscriptionId. Unlike the other adapters, fromJson has no missing or null checks.
 * Either case leaves the local at null, and the model is built with that null.
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsChannelSubscriptionStatusResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsChannelSubscriptionStatusResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("membership_id")

    /**
     * Using the boxed Long type lets the delegate accept and return null, which a primitive long
     * cannot hold.
     */
    private val subscriptionIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "subscriptionId")

    override fun fromJson(reader: JsonReader): NewsChannelSubscriptionStatusResponseModel {
        var subscriptionId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For {"membership_id": null} this assigns null, which gives the same result as
                // leaving the key out.
                0 -> subscriptionId = subscriptionIdAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NewsChannelSubscriptionStatusResponseModel(subscriptionId)
    }

    override fun toJson(writer: JsonWriter, value_: NewsChannelSubscriptionStatusResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("membership_id")
        // subscriptionId may be null here, and it is passed to the nullable delegate unchanged.
        subscriptionIdAdapter.toJson(writer, value_.subscriptionId)
        writer.endObject()
    }

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(")
        append("NewsChannelSubscriptionStatusResponseModel")
        append(')')
    }
}
