/*
 * Reads a JSON object into LanguageModel by scanning its names one by one: "code" goes through
 * Moshi's String adapter, and any other name is skipped along with its value. Writing always emits
 * a one-key object {"code": ...}.
 */
package com.app.tlbx.domain.model.language

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi's adapter for LanguageModel: the "code" field, which is required.
 */
internal class LanguageModelJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageModel>() {
  /**
   * selectName returns the position in this list, so 0 means "code" and -1 means any unlisted
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  override fun toString(): String = "GeneratedJsonAdapter(LanguageModel)"

  override fun fromJson(reader: JsonReader): LanguageModel {
      var code: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // An explicit "code": null has already failed inside the loop; an object without the key,
      // such as {}, gets here with code still null and fails as missing.
      return LanguageModel(code = code ?: throw JsonDataException("Required value 'code' missing at ${reader.path}"))
  }

  override fun toJson(writer: JsonWriter, value_: LanguageModel?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("code")
      stringAdapter.toJson(writer, value_.code)
      writer.endObject()
  }
}
