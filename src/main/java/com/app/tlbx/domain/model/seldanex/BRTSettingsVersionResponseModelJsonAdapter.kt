/*
 * Converts BRTSettingsVersionResponseModel to and from a JSON object with the single key
 * brt_version, and hands the nested value to an adapter that the Moshi instance supplies. fromJson
 * collects that value in a nullable local while it scans the object and builds the model only
 * after the object closes, so a missing key and an explicit null fail with separate errors. toJson
 * writes the same single key back.
 */
package com.app.tlbx.domain.model.seldanex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BRTSettingsVersionResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BRTSettingsVersionResponseModel>() {
  /**
   * selectName matches keys against these options by position, so index 0 in the when below means
   * brt_version.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brt_version")

  private val versionModelAdapter: JsonAdapter<SeldaNexSettingsVersionModel> =
      moshi.adapter(SeldaNexSettingsVersionModel::class.java, emptySet(), "versionModel")

  public override fun fromJson(reader: JsonReader): BRTSettingsVersionResponseModel {
    var versionModel: SeldaNexSettingsVersionModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once through unexpectedNull. If the key appears twice, the later
        // value replaces the earlier one.
        0 -> versionModel =
            versionModelAdapter.fromJson(reader) ?: throw unexpectedNull("versionModel", "brt_version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader lined up on the next key, so
          // unknown keys are ignored instead of rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject, so an object without brt_version throws missingProperty
    // instead of producing a model with no value.
    return BRTSettingsVersionResponseModel(
        versionModel = versionModel ?: throw missingProperty("versionModel", "brt_version", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, model: BRTSettingsVersionResponseModel?): Unit {
    // Null models are refused here. Callers that need to write null must wrap this adapter with
    // nullSafe().
    if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brt_version")
    versionModelAdapter.toJson(writer, model.versionModel)
    writer.endObject()
  }

  /**
   * The capacity 53 is 21 characters of prefix, plus 31 for the class name, plus the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("BRTSettingsVersionResponseModel").append(')')
  }
}
