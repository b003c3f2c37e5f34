/*
 * Converts between JSON and GameReplyCommentBodyModel, requiring both game_id and text. fromJson
 * reads the two keys in any order into nullable locals. It throws unexpectedNull when either key
 * holds an explicit null and missingProperty when either never appears. toJson writes game_id and
 * then text.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class GameReplyCommentBodyModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<GameReplyCommentBodyModel>() {
  /**
   * Position matters: "game_id" maps to branch 0 and "text" to branch 1 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "text")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "gameId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun fromJson(reader: JsonReader): GameReplyCommentBodyModel {
    var gameId: Int? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gameId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameId", "game_id",
            reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when both keys are absent the error names gameId, not
    // text.
    return GameReplyCommentBodyModel(
        gameId = gameId ?: throw Util.missingProperty("gameId", "game_id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: GameReplyCommentBodyModel?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    intAdapter.toJson(writer, `value`.gameId)
    writer.name("text")
    stringAdapter.toJson(writer, `value`.text)
    writer.endObject()
  }

  /**
   * 47 is the text length: 21 for the prefix, 25 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GameReplyCommentBodyModel").append(')') }
}
