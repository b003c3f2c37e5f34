/*
 * Reads and writes HlsInfoModel as JSON for Moshi, with "master_file" as its one key. fromJson
 * walks the object's names, reads master_file through the nullable string adapter and skips every
 * other name with its value. toJson writes the model back under the same key.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HlsInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<HlsInfoModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("master_file")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "masterFile")

  override fun toString(): String = "GeneratedJsonAdapter(HlsInfoModel)"

  override fun fromJson(reader: JsonReader): HlsInfoModel {
      var masterFile: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName gives 0 for master_file and -1 for any name not in options. A missing key
          // or a JSON null leaves masterFile null.
          when (reader.selectName(options)) {
              0 -> masterFile = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return HlsInfoModel(masterFile = masterFile)
  }

  override fun toJson(writer: JsonWriter, value_: HlsInfoModel?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("master_file")
      nullableStringAdapter.toJson(writer, value_.masterFile)
      writer.endObject()
  }
}
