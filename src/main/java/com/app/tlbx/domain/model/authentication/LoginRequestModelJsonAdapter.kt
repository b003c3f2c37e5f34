/*
 * Maps LoginRequestModel to and from a JSON object holding the single string key "mobile".
 * fromJson skips any other key, rejects an explicit null at once and rejects a missing key after
 * the object closes. toJson writes exactly that one key for each non-null model.
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LoginRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mobile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mobile")

  /**
   * 39 is the result's exact length: 21 for the prefix, 17 for the model name and 1 for ")".
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LoginRequestModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): LoginRequestModel {
    var mobile: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mobile = stringAdapter.fromJson(reader)
          if (mobile == null) {
            throw unexpectedNull("mobile", "mobile", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key's value is consumed whole, so the reader stays positioned at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginRequestModel(
      mobile = mobile ?: throw missingProperty("mobile", "mobile", reader)
    )
  }

  /**
   * A null input throws; wrap the adapter with nullSafe() to emit JSON null instead.
   */
  public override fun toJson(writer: JsonWriter, value: LoginRequestModel?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    stringAdapter.toJson(writer, value.mobile)
    writer.endObject()
  }
}
