/*
 * Converts AiSessionMessageModel to and from JSON by hand. fromJson walks the object's keys and
 * matches each against a fixed name table, then builds the model from whatever it found. toJson
 * writes the eight keys back in that same fixed order.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AiSessionMessageModelJsonAdapter(moshi: Moshi) : JsonAdapter<AiSessionMessageModel>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "session_id", "bot_id",
      "type", "content", "timestamp", "finish_reason", "cost")

  /**
   * This one nullable adapter serves all seven String fields; the "id" argument only names the
   * field in error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  /**
   * javaObjectType asks for the boxed Long, so a JSON null becomes a Kotlin null instead of
   * failing as a primitive.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "timestamp")

  override fun fromJson(reader: JsonReader): AiSessionMessageModel {
    // Every local starts as null, so any key missing from the JSON yields a null property; no
    // field is treated as required.
    var id: String? = null
    var sessionId: String? = null
    var botId: String? = null
    var type: String? = null
    var content: String? = null
    var timestamp: Long? = null
    var finishReason: String? = null
    var cost: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> sessionId = stringAdapter.fromJson(reader)
        2 -> botId = stringAdapter.fromJson(reader)
        3 -> type = stringAdapter.fromJson(reader)
        4 -> content = stringAdapter.fromJson(reader)
        5 -> timestamp = longAdapter.fromJson(reader)
        6 -> finishReason = stringAdapter.fromJson(reader)
        7 -> cost = stringAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 for a key that is not in the table; skipping both its name and
          // its value keeps unknown server fields from breaking parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AiSessionMessageModel(
        id = id,
        sessionId = sessionId,
        botId = botId,
        type = type,
        content = content,
        timestamp = timestamp,
        finishReason = finishReason,
        cost = cost
    )
  }

  override fun toJson(writer: JsonWriter, value: AiSessionMessageModel?) {
    // Only the model itself must be non-null; its null properties are still passed on to the field
    // adapters.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // With serializeNulls off, the JsonWriter drops any key whose value is null, so absent fields
    // vanish from the output.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("session_id")
    stringAdapter.toJson(writer, value.sessionId)
    writer.name("bot_id")
    stringAdapter.toJson(writer, value.botId)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("finish_reason")
    stringAdapter.toJson(writer, value.finishReason)
    writer.name("cost")
    stringAdapter.toJson(writer, value.cost)
    writer.endObject()
  }

  /**
   * Produces "GeneratedJsonAdapter(AiSessionMessageModel)"; 43 is only the initial buffer
   * capacity.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AiSessionMessageModel").append(')') }
}
