/*
 * Converts MetroSettingsVersionResponseModel to and from a JSON object whose only recognised key
 * is metro_version, and hands the nested value to an adapter from Moshi. fromJson gathers the
 * value while it walks the object and builds the model after endObject. This separates a key that
 * is present with a null value from a key that is absent entirely. toJson emits the one key again
 * in the same shape.
 */
package com.app.tlbx.domain.model.seldanex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MetroSettingsVersionResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MetroSettingsVersionResponseModel>() {
  /**
   * Index 0 from selectName stands for metro_version. Any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("metro_version")

  private val versionModelAdapter: JsonAdapter<SeldaNexSettingsVersionModel> =
      moshi.adapter(SeldaNexSettingsVersionModel::class.java, emptySet(), "versionModel")

  public override fun fromJson(reader: JsonReader): MetroSettingsVersionResponseModel {
    var versionModel: SeldaNexSettingsVersionModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value stops parsing through unexpectedNull. A repeated key keeps the last value
        // read.
        0 -> versionModel =
            versionModelAdapter.fromJson(reader) ?: throw unexpectedNull("versionModel", "metro_version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be skipped to keep the reader in step with the object
          // structure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If metro_version never appeared, missingProperty throws here instead of returning a model.
    return MetroSettingsVersionResponseModel(
        versionModel = versionModel ?: throw missingProperty("versionModel", "metro_version", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, model: MetroSettingsVersionResponseModel?): Unit {
    // Writing null needs the nullSafe() wrapper, because this method rejects it.
    if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metro_version")
    versionModelAdapter.toJson(writer, model.versionModel)
    writer.endObject()
  }

  /**
   * The capacity 55 is the 21-character prefix, plus the 33-character class name, plus the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("MetroSettingsVersionResponseModel").append(')')
  }
}
