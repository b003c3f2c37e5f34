/*
 * Reads and writes the request body that pairs a channel id with a post id. Both keys are
 * required: an absent key or a JSON null for either one throws instead of building the model.
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class NewsChannelRecentReadPostRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsChannelRecentReadPostRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "post")

  /**
   * One Long adapter serves both fields. "channelId" is only the field name used in lookup error
   * messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "channelId")

  /**
   * The capacity 59 is the exact length: 21 for "GeneratedJsonAdapter(", 37 for the model name and
   * 1 for ")".
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("NewsChannelRecentReadPostRequestModel").append(')') }

  override fun fromJson(reader: JsonReader): NewsChannelRecentReadPostRequestModel {
    var channelId: Long? = null
    var postId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "channel" fills channelId, and "post" fills postId. The exception names both the
        // property and the JSON key.
        0 -> channelId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId", "channel", reader)
        1 -> postId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "post", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "channel" or "post" never appeared in the object, missingProperty throws here.
    return NewsChannelRecentReadPostRequestModel(
        channelId = channelId ?: throw Util.missingProperty("channelId", "channel", reader),
        postId = postId ?: throw Util.missingProperty("postId", "post", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsChannelRecentReadPostRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    longAdapter.toJson(writer, value_.channelId)
    writer.name("post")
    longAdapter.toJson(writer, value_.postId)
    writer.endObject()
  }
}
