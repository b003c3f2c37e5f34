/*
 * Converts AdSettingsResponseModel to and from a JSON object whose only recognised key is
 * offline_ads. That key holds an array, and each element is decoded by the AdSetting adapter.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdSettingsResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdSettingsResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offline_ads")

  /**
   * Types.newParameterizedType builds List<AdSetting>, so Moshi's list adapter delegates each
   * element to the AdSetting adapter.
   */
  private val offlineAdsAdapter: JsonAdapter<List<AdSetting>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdSetting::class.java), emptySet(),
      "offlineAds")

  override fun fromJson(reader: JsonReader): AdSettingsResponseModel {
    var offlineAds: List<AdSetting>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A null array throws here. An empty array is accepted and gives an empty list.
            offlineAds = offlineAdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offlineAds",
                "offline_ads", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key is absent, offlineAds stays null and reading fails with a missing-property error.
    return AdSettingsResponseModel(
        offlineAds = offlineAds ?: throw Util.missingProperty("offlineAds", "offline_ads", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AdSettingsResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offline_ads")
    offlineAdsAdapter.toJson(writer, value.offlineAds)
    writer.endObject()
  }

  /**
   * The capacity 45 is 21 for "GeneratedJsonAdapter(", plus 23 for the class name, plus 1 for ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AdSettingsResponseModel").append(')')
    }
}
