/*
 * Reads and writes GameAddCommentResponseModel JSON field by field. A shared Int adapter handles
 * game_id and status, and a nullable String adapter handles message. fromJson collects each known
 * key into a local variable and skips unknown keys together with their values. It builds the model
 * only after the closing brace, so the required keys may appear in any order. toJson always emits
 * all three keys in a fixed order.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameAddCommentResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GameAddCommentResponseModel>() {
  /**
   * The position of each key is the index selectName returns: 0 is game_id, 1 is message, 2 is
   * status, and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "message","status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GameAddCommentResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): GameAddCommentResponseModel {
    var id: Int? = null
    var message: String? = null
    var status: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null is rejected here, but an absent key is caught only when the model is
        // constructed below.
        0 -> id = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "game_id", reader)
        1 -> message = this.stringAdapter.fromJson(reader)
        2 -> status = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"message":"ok","status":1} fails here with missingProperty for id, because
    // game_id never appeared.
    return GameAddCommentResponseModel(
        id = id ?: throw Util.missingProperty("id", "game_id", reader),
        message = message,
        status = status ?: throw Util.missingProperty("status", "status", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: GameAddCommentResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("message")
    this.stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    this.intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
