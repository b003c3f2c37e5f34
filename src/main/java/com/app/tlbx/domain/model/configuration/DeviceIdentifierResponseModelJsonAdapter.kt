/*
 * Maps DeviceIdentifierResponseModel to and from a JSON object with the single key response.
 * fromJson scans every name, keeps the last response value it sees and discards anything else. An
 * empty object or a null value therefore gives a model whose response is null.
 */
package com.app.tlbx.domain.model.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceIdentifierResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceIdentifierResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "response")

  override fun fromJson(reader: JsonReader): DeviceIdentifierResponseModel {
    var response: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> response = stringAdapter.fromJson(reader)
        -1 -> {
          // For an unknown key, both the name and its value must be skipped so that the reader
          // stays positioned at the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceIdentifierResponseModel(
        response = response
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceIdentifierResponseModel?) {
    // Only the model itself must be non-null; a null response inside it is still passed to the
    // string adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("response")
    stringAdapter.toJson(writer, value.response)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("DeviceIdentifierResponseModel").append(')')
  }
}
