/*
 * Converts GameCommentActionBodyModel to and from a JSON object with a single "action" field.
 * Reading walks the object's names, keeps the last "action" value seen and skips all other names.
 * Writing emits only that field. Both directions hand the string itself to a String adapter
 * obtained from Moshi.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class GameCommentActionBodyModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameCommentActionBodyModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GameCommentActionBodyModel").append(')')
    }

  override fun fromJson(reader: JsonReader): GameCommentActionBodyModel {
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "action" and -1 for any other name. A JSON null under "action"
      // throws instead of being stored, because the property is non-null.
      when (reader.selectName(options)) {
        0 -> action = stringAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "action" never appeared, for example with input {}, this throws a missing-property error
    // instead of returning a model.
    return GameCommentActionBodyModel(
        action = action ?: throw missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GameCommentActionBodyModel?) {
    checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
