/*
 * Reads and writes RalnonorSubtitleModel as a JSON object through Moshi. The nested language
 * object, the strings and the booleans go to adapters obtained from the same Moshi instance.
 * fromJson fills locals by key index and skips unknown keys. Because no constructor parameter has
 * a default, the model is always built directly. toJson writes all five names in a fixed order.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RalnonorSubtitleModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RalnonorSubtitleModel>() {
  /**
   * selectName returns the position of the matched key in this list, and the when branches in
   * fromJson depend on that numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language", "file", "resolution",
      "is_default", "is_forced")

  /**
   * The nested language object is decoded by whatever adapter the given Moshi supplies for
   * RalnonorLanguageModel.
   */
  private val languageAdapter: JsonAdapter<RalnonorLanguageModel?> =
      moshi.adapter(RalnonorLanguageModel::class.java, emptySet(), "language")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "file")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDefault")

  public override fun toString(): String = "GeneratedJsonAdapter(RalnonorSubtitleModel)"

  public override fun fromJson(reader: JsonReader): RalnonorSubtitleModel {
    var language: RalnonorLanguageModel? = null
    var file: String? = null
    var resolution: String? = null
    var isDefault: Boolean? = null
    var isForced: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value, and a missing key leaves its
      // property null.
      when (reader.selectName(options)) {
        0 -> language = languageAdapter.fromJson(reader)
        1 -> file = stringAdapter.fromJson(reader)
        2 -> resolution = stringAdapter.fromJson(reader)
        3 -> isDefault = booleanAdapter.fromJson(reader)
        4 -> isForced = booleanAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 for a name not in options. Both the name and its whole value,
          // nested or not, are consumed to keep the reader in step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RalnonorSubtitleModel(
      language = language,
      file = file,
      resolution = resolution,
      isDefault = isDefault,
      isForced = isForced
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RalnonorSubtitleModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    languageAdapter.toJson(writer, value_.language)
    writer.name("file")
    stringAdapter.toJson(writer, value_.file)
    writer.name("resolution")
    stringAdapter.toJson(writer, value_.resolution)
    writer.name("is_default")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.name("is_forced")
    booleanAdapter.toJson(writer, value_.isForced)
    writer.endObject()
  }
}
