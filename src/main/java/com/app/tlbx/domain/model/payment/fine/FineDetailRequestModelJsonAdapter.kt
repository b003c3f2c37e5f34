/*
 * Reads and writes FineDetailRequestModel as a one-key JSON object, requires barcode when reading,
 * and skips any other key.
 */
package com.app.tlbx.domain.model.payment.fine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FineDetailRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<FineDetailRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("barcode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "barcode")

  /**
   * Capacity 44 matches the 21-character prefix, the 22-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("FineDetailRequestModel").append(')')
  }

  override fun fromJson(reader: JsonReader): FineDetailRequestModel {
    var barcode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails here, while a missing barcode is caught only after endObject,
          // by missingProperty.
          barcode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("barcode", "barcode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FineDetailRequestModel(
        barcode = barcode ?: throw Util.missingProperty("barcode", "barcode", reader)
    )
  }

  /**
   * Emits exactly one key, barcode, inside an object; a null model is rejected before anything is
   * written.
   */
  override fun toJson(writer: JsonWriter, value_: FineDetailRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("barcode")
    stringAdapter.toJson(writer, value_.barcode)
    writer.endObject()
  }
}
