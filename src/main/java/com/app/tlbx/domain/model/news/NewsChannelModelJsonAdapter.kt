/*
 * Converts a news channel's JSON object to a NewsChannelModel and back. Only id and title are
 * required. The newest_post object is passed to Moshi's adapter for NewsPostModel, so errors and
 * unknown keys inside it are handled by that adapter. fromJson gathers values into locals and
 * builds the model after endObject. toJson writes the six keys in the same order as options.
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class NewsChannelModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsChannelModel>() {
  /**
   * The index of each name is the branch number in fromJson: 0 is id, 5 is newest_post.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "image", "unread_count", "newest_post")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "unreadCount")

  /**
   * The adapter for NewsPostModel comes from the Moshi instance. This class neither reads nor
   * writes a post's fields itself.
   */
  private val nullableNewsPostModelAdapter: JsonAdapter<NewsPostModel?> = moshi.adapter(NewsPostModel::class.java, emptySet(), "newestPost")

  /**
   * The capacity 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for "NewsChannelModel"
   * and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NewsChannelModel").append(')') }

  override fun fromJson(reader: JsonReader): NewsChannelModel {
    var id: Long? = null
    var title: String? = null
    var description: String? = null
    var image: String? = null
    var unreadCount: Long? = null
    var newestPost: NewsPostModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null for a required key throws immediately. An absent key is caught after the loop.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> unreadCount = nullableLongAdapter.fromJson(reader)
        // The reader is positioned at the value of newest_post, and the nested adapter consumes
        // that whole value before the loop continues.
        5 -> newestPost = nullableNewsPostModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id and title throw missingProperty if they were never set. The four optional fields pass
    // through as read, including null.
    return NewsChannelModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        image = image,
        unreadCount = unreadCount,
        newestPost = newestPost
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsChannelModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each nullable field uses an adapter declared with a nullable type, so a null value is
    // written as JSON null.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("unread_count")
    nullableLongAdapter.toJson(writer, value_.unreadCount)
    writer.name("newest_post")
    nullableNewsPostModelAdapter.toJson(writer, value_.newestPost)
    writer.endObject()
  }
}
