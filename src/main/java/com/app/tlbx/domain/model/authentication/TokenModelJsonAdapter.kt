/*
 * Converts TokenModel to and from a JSON object with the keys access, refresh, user_id,
 * first_name, last_name and registered. fromJson gathers each recognised value into a local
 * nullable and builds the model only after the object closes, so the keys may come in any order.
 * toJson writes all six keys in the fixed order above. Only access and refresh are required; the
 * other four stay null when they are absent or null.
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class TokenModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenModel>() {
  /**
   * The position of each key here is the index that selectName returns, so the branches in
   * fromJson must keep this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access", "refresh", "user_id", "first_name", "last_name", "registered")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

  /**
   * This comes from the same String lookup as stringAdapter. The access and refresh fields are
   * non-null only because fromJson throws when that adapter yields null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "registered")

  /**
   * The capacity of 32 is the exact length of GeneratedJsonAdapter(TokenModel): 21 characters for
   * the prefix, 10 for the class name and 1 for the bracket.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TokenModel").append(')') }

  override fun fromJson(reader: JsonReader): TokenModel {
    var accessToken: String? = null
    var refreshToken: String? = null
    var userId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var registered: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under access throws here through unexpectedNull. An absent key is caught by
        // missingProperty after endObject instead. A repeated key overwrites the earlier value.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "access", reader)
        1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refresh", reader)
        // For the optional fields, an absent key and an explicit null both leave the local null,
        // so the model cannot tell them apart.
        2 -> userId = nullableStringAdapter.fromJson(reader)
        3 -> firstName = nullableStringAdapter.fromJson(reader)
        4 -> lastName = nullableStringAdapter.fromJson(reader)
        5 -> registered = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TokenModel(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh", reader),
        userId = userId,
        firstName = firstName,
        lastName = lastName,
        registered = registered
    )
  }

  override fun toJson(writer: JsonWriter, value_: TokenModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("refresh")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("registered")
    nullableBooleanAdapter.toJson(writer, value_.registered)
    writer.endObject()
  }
}
