/*
 * Reads and writes a CampaignChanceModel as a JSON object whose only known key, id, holds a
 * required number. Any other key is skipped, and a null or missing id stops parsing with an
 * exception.
 */
package com.app.tlbx.domain.model.club.campaigns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignChanceModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CampaignChanceModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "chanceId")

  override fun fromJson(reader: JsonReader): CampaignChanceModel {
    var chanceId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id is rejected here, before the object has been fully read.
          chanceId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "chanceId", "id", reader).also { throw it }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext/selectName would
          // start reading in the middle of the skipped entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent id is reported only after the whole object has been consumed.
    return CampaignChanceModel(
      chanceId = chanceId ?: throw Util.missingProperty("chanceId", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CampaignChanceModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.chanceId)
    writer.endObject()
  }

  /**
   * 41 equals the length of "GeneratedJsonAdapter(CampaignChanceModel)": 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CampaignChanceModel").append(')')
    }
}
