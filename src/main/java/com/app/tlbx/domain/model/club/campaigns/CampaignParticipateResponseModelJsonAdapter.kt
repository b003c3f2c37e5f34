/*
 * Reads and writes a CampaignParticipateResponseModel. The JSON key lottery maps to the campaign
 * property, and the nested object is handed to the CampaignModel adapter held by the Moshi
 * instance. id is required, and lottery may be absent or null.
 */
package com.app.tlbx.domain.model.club.campaigns

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignParticipateResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CampaignParticipateResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "lottery")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * The JSON key is lottery, but "campaign" is passed as the property name for error messages.
   */
  private val campaignAdapter: JsonAdapter<CampaignModel?> = moshi.adapter(CampaignModel::class.java, emptySet(),
      "campaign")

  override fun fromJson(reader: JsonReader): CampaignParticipateResponseModel {
    var id: Long? = null
    var campaign: CampaignModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null id fails immediately; a missing id fails after endObject.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
              .also { throw it }
        }
        1 -> {
          // Nested parsing errors from the campaign adapter, such as a missing campaign id,
          // propagate out of this call.
          campaign = campaignAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // campaign remains null when the lottery key was absent.
    return CampaignParticipateResponseModel(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      campaign = campaign
    )
  }

  override fun toJson(writer: JsonWriter, value_: CampaignParticipateResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("lottery")
    // The nested object is written with the same campaign adapter used for reading, so the two
    // directions stay symmetric.
    campaignAdapter.toJson(writer, value_.campaign)
    writer.endObject()
  }

  /**
   * 54 equals the length of "GeneratedJsonAdapter(CampaignParticipateResponseModel)": 21 + 32 + 1.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CampaignParticipateResponseModel").append(')')
    }
}
