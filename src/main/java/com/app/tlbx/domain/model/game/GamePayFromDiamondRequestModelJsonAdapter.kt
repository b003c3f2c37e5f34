/*
 * Converts between JSON and GamePayFromDiamondRequestModel, whose single property, transaction_id,
 * is required. fromJson skips unknown keys, rejects an explicit null at once and rejects a missing
 * key after the object ends. toJson writes an object with just that one key.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class GamePayFromDiamondRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<GamePayFromDiamondRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transaction_id")

  /**
   * Long keeps ids above the Int range, such as 3000000000, intact.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "transactionId")

  override fun fromJson(reader: JsonReader): GamePayFromDiamondRequestModel {
    var transactionId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> transactionId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transactionId", "transaction_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"other": 1} transactionId stays null, so this throws missingProperty naming both
    // transactionId and transaction_id.
    return GamePayFromDiamondRequestModel(
        transactionId = transactionId ?: throw Util.missingProperty("transactionId",
            "transaction_id", reader)
    )
  }

  /**
   * A null argument throws; wrapping the adapter with nullSafe writes JSON null instead.
   */
  override fun toJson(writer: JsonWriter, `value`: GamePayFromDiamondRequestModel?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transaction_id")
    longAdapter.toJson(writer, `value`.transactionId)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GamePayFromDiamondRequestModel").append(')') }
}
