/*
 * Converts between JSON and GameReplyCommentResponseModel, where status is required and msg is
 * not. fromJson accepts the keys in any order and skips others. An absent msg stays null, while an
 * absent or null status throws. toJson writes msg and then status.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class GameReplyCommentResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<GameReplyCommentResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("msg", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): GameReplyCommentResponseModel {
    var msg: String? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check follows, unlike for status, so a missing "msg" key leaves msg null in the
        // result.
        0 -> msg = stringAdapter.fromJson(reader)
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"status": 1} yields msg null and status 1, while {"msg": "ok"} throws missingProperty for
    // status.
    return GameReplyCommentResponseModel(
        msg = msg,
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * Null is rejected here, so callers that need JSON null must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, `value`: GameReplyCommentResponseModel?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msg")
    stringAdapter.toJson(writer, `value`.msg)
    writer.name("status")
    intAdapter.toJson(writer, `value`.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GameReplyCommentResponseModel").append(')') }
}
