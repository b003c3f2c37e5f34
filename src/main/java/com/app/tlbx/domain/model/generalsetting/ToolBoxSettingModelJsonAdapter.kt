/*
 * Converts ToolBoxSettingModel to and from a JSON object whose keys are "AdNetworkId", "AppId" and
 * "DefaultUnitId". fromJson matches each key by its index in options and keeps the value in a
 * nullable local. It builds the model only after every key has arrived with a non-null value.
 * toJson writes the three keys back in that fixed order. Both delegate adapters are looked up once
 * from the given Moshi and reused on every call.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class ToolBoxSettingModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ToolBoxSettingModel>() {
  /**
   * The positions 0, 1 and 2 here are the cases fromJson switches on, so reordering these names
   * means reordering its branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AdNetworkId", "AppId",
      "DefaultUnitId")

  private val adNetworkIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "adNetworkId")

  /**
   * One String adapter serves both AppId and DefaultUnitId; the third argument only labels lookup
   * errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  public override fun fromJson(reader: JsonReader): ToolBoxSettingModel {
    var adNetworkId: Int? = null
    var appId: String? = null
    var defaultUnitId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last one wins.
        0 -> adNetworkId = adNetworkIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("adNetworkId", "AdNetworkId", reader)
        1 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "AppId",
            reader)
        2 -> defaultUnitId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("defaultUnitId", "DefaultUnitId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so the name has to be skipped before
          // its value can be.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so an empty object fails on adNetworkId first.
    return ToolBoxSettingModel(
        adNetworkId = adNetworkId ?: throw Util.missingProperty("adNetworkId", "AdNetworkId",
            reader),
        appId = appId ?: throw Util.missingProperty("appId", "AppId", reader),
        defaultUnitId = defaultUnitId ?: throw Util.missingProperty("defaultUnitId", "DefaultUnitId",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ToolBoxSettingModel?) {
    if (value == null) {
      // Callers needing null support must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AdNetworkId")
    adNetworkIdAdapter.toJson(writer, value.adNetworkId)
    writer.name("AppId")
    stringAdapter.toJson(writer, value.appId)
    writer.name("DefaultUnitId")
    stringAdapter.toJson(writer, value.defaultUnitId)
    writer.endObject()
  }

  /**
   * Capacity 41 is the label's exact length: 21 for the prefix, 19 for the class name and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ToolBoxSettingModel").append(')') }
}
