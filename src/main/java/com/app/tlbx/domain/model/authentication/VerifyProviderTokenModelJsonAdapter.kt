/*
 * Converts VerifyProviderTokenModel to and from an object with the keys provider and token, both
 * required. fromJson collects the two values in any order and builds the model after the object
 * closes. A JSON null under either key throws at once through unexpectedNull, while an absent key
 * throws through missingProperty after endObject. toJson writes provider, then token.
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class VerifyProviderTokenModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyProviderTokenModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("provider", "token")

  /**
   * provider is decoded by whatever adapter the Moshi instance resolves for VerificationProvider.
   * A null result from it is turned into an error in fromJson.
   */
  private val verificationProviderAdapter: JsonAdapter<VerificationProvider> = moshi.adapter(VerificationProvider::class.java, emptySet(), "provider")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

  /**
   * The capacity of 46 is 21 for GeneratedJsonAdapter(, 24 for the class name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("VerifyProviderTokenModel").append(')') }

  override fun fromJson(reader: JsonReader): VerifyProviderTokenModel {
    var provider: VerificationProvider? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> provider = verificationProviderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // provider is checked before token, so a body with neither key reports provider.
    return VerifyProviderTokenModel(
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyProviderTokenModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    verificationProviderAdapter.toJson(writer, value_.provider)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
