/*
 * Converts VerificationProviderKeyResponseModel to and from an object with the single key
 * send_verification. fromJson reads that key through the adapter Moshi resolves for
 * VerificationProvider and skips every other key. As a result, {} and {"send_verification": null}
 * both give a null sendVerification. toJson writes the key every time.
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class VerificationProviderKeyResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerificationProviderKeyResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("send_verification")

  private val nullableVerificationProviderAdapter: JsonAdapter<VerificationProvider?> = moshi.adapter(VerificationProvider::class.java, emptySet(), "sendVerification")

  /**
   * The capacity of 58 is 21 for GeneratedJsonAdapter(, 36 for the class name and 1 for the
   * closing bracket.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("VerificationProviderKeyResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): VerificationProviderKeyResponseModel {
    var sendVerification: VerificationProvider? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sendVerification = nullableVerificationProviderAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both the name and its value must be
          // skipped to land on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerificationProviderKeyResponseModel(
        sendVerification = sendVerification
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerificationProviderKeyResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("send_verification")
    nullableVerificationProviderAdapter.toJson(writer, value_.sendVerification)
    writer.endObject()
  }
}
