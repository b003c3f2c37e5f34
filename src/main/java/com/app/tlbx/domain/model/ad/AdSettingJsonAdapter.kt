/*
 * Converts AdSetting to and from JSON with the keys ad_type, content, action and ad_size. Each key
 * has its own adapter taken from Moshi, so provider and size strings go through the enum adapters.
 * fromJson collects the fields in any order while it reads. It then requires ad_type, content and
 * ad_size, while action may be null or absent.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdSettingJsonAdapter(moshi: Moshi) : JsonAdapter<AdSetting>() {
  /**
   * The key order fixes the indices 0 to 3 used in fromJson's when, so adding or reordering keys
   * means changing those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ad_type", "content", "action",
      "ad_size")

  private val adProviderAdapter: JsonAdapter<AdProvider> = moshi.adapter(AdProvider::class.java,
      emptySet(), "adProvider")

  private val contentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  /**
   * This adapter is declared String? so that a JSON null for action is accepted.
   */
  private val actionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "action")

  private val sizeAdapter: JsonAdapter<AdSize> = moshi.adapter(AdSize::class.java, emptySet(),
      "size")

  override fun fromJson(reader: JsonReader): AdSetting {
    var adProvider: AdProvider? = null
    var content: String? = null
    var action: String? = null
    var size: AdSize? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit null ad_type throws unexpectedNull naming both the property and the JSON
            // key.
            adProvider = adProviderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adProvider",
                "ad_type", reader)
        }
        1 -> {
            content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
                reader)
        }
        2 -> {
            // No null check here: a null or missing action leaves the constructor's action
            // argument as null.
            action = actionAdapter.fromJson(reader)
        }
        3 -> {
            size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "ad_size", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every required field is checked only after the whole object has been read. For example,
    // {"ad_type":"banner","content":"x"} fails here on ad_size with a missing-property error.
    return AdSetting(
        adProvider = adProvider ?: throw Util.missingProperty("adProvider", "ad_type", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        action = action, size = size ?: throw Util.missingProperty("size", "ad_size", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AdSetting?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ad_type")
    adProviderAdapter.toJson(writer, value.adProvider)
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    // action is written under its key even when it is null.
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.name("ad_size")
    sizeAdapter.toJson(writer, value.size)
    writer.endObject()
  }

  /**
   * The capacity 31 is 21 for "GeneratedJsonAdapter(", plus 9 for "AdSetting", plus 1 for ")".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AdSetting").append(')')
    }
}
