/*
 * Reads and writes AdDataResponseModel as JSON through Moshi. fromJson matches each key to an
 * index in the options table, reads the value with the adapter for its type, and keeps it in a
 * nullable local, so an absent key can be told apart from a present one. Once the object closes,
 * any of id, provider, content or campaignId still null raises a missing-property error, while
 * action and shortcutId may stay null. toJson writes the six keys in a fixed order and rejects a
 * null model.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class AdDataResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdDataResponseModel>() {
  /**
   * Indices follow this order, 0 for "id" through 5 for "shortcut_id", and must match the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ad_type", "content", "action", "campaign_id", "shortcut_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  private val adProviderAdapter: JsonAdapter<AdProvider> = moshi.adapter(AdProvider::class.java, emptySet(), "provider")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "action")

  /**
   * Boxed type, so shortcut_id may be null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "shortcutId")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AdDataResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): AdDataResponseModel {
    var id: Long? = null
    var provider: AdProvider? = null
    var content: String? = null
    var action: String? = null
    var campaignId: Long? = null
    var shortcutId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> provider = adProviderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "ad_type", reader)
        // A content key set to JSON null fails here, with an error naming both content and its
        // key.
        2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
        // An explicit null and an absent key both leave action null.
        3 -> action = nullableStringAdapter.fromJson(reader)
        4 -> campaignId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId", "campaign_id", reader)
        5 -> shortcutId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well so the next loop pass starts at a name, for example after
          // an unknown key "extra" with an object value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a payload without "campaign_id" gets through the loop but fails here with
    // missingProperty naming campaignId.
    return AdDataResponseModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        provider = provider ?: throw Util.missingProperty("provider", "ad_type", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        action = action,
        campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaign_id", reader),
        shortcutId = shortcutId
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdDataResponseModel?) {
    if (value_ == null) {
      // Null models are refused here; wrapping the adapter with nullSafe() handles them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("ad_type")
    adProviderAdapter.toJson(writer, value_.provider)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("campaign_id")
    longAdapter.toJson(writer, value_.campaignId)
    writer.name("shortcut_id")
    nullableLongAdapter.toJson(writer, value_.shortcutId)
    writer.endObject()
  }
}
