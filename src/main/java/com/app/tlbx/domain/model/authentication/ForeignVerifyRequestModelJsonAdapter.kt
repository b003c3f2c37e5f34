/*
 * Reads and writes ForeignVerifyRequestModel as a JSON object of seven keys. The five strings
 * share one String adapter, and the two version numbers share one Int adapter. fromJson fills
 * nullable locals as keys appear, in any order, and builds the model only after endObject, so
 * every key must be present and non-null. toJson emits all seven keys in a fixed order, with
 * countryCode written under "code".
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ForeignVerifyRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForeignVerifyRequestModel>() {
  /**
   * Positions in this list are the branch numbers in fromJson's when; for example, "app_version"
   * is index 4. Inserting a key here shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobile", "code", "active_code",
      "android_version", "app_version", "market", "package_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mobile")

  /**
   * Backs both android_version and app_version, so a JSON value for either that is not an integer
   * fails inside this adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "androidVersion")

  /**
   * 47 is the exact length of the result: 21 for the prefix, 25 for the model name and 1 for ")".
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ForeignVerifyRequestModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): ForeignVerifyRequestModel {
    var mobile: String? = null
    var countryCode: String? = null
    var activeCode: String? = null
    var androidVersion: Int? = null
    var appVersion: Int? = null
    var market: String? = null
    var packageName: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last one wins; no model is built until
    // the loop ends.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mobile = stringAdapter.fromJson(reader)
          if (mobile == null) {
            throw unexpectedNull("mobile", "mobile", reader)
          }
        }
        1 -> {
          countryCode = stringAdapter.fromJson(reader)
          if (countryCode == null) {
            // Errors name both sides: the Kotlin property countryCode and the JSON key "code" it
            // maps to.
            throw unexpectedNull("countryCode", "code", reader)
          }
        }
        2 -> {
          activeCode = stringAdapter.fromJson(reader)
          if (activeCode == null) {
            throw unexpectedNull("activeCode", "active_code", reader)
          }

        }
        3 -> {
          androidVersion = intAdapter.fromJson(reader)
          if (androidVersion == null) {
            throw unexpectedNull("androidVersion", "android_version", reader)
          }

        }
        4 -> {
          appVersion = intAdapter.fromJson(reader)
          if (appVersion == null) {
            throw unexpectedNull("appVersion", "app_version", reader)
          }

        }
        5 -> {
          market = stringAdapter.fromJson(reader)
          if (market == null) {
            throw unexpectedNull("market", "market", reader)
          }

        }
        6 -> {
          packageName = stringAdapter.fromJson(reader)
          if (packageName == null) {
            throw unexpectedNull("packageName", "package_name", reader)
          }

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, after
          // skipName has dropped the key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These throws cover keys that were never seen. Explicit nulls were already rejected by
    // unexpectedNull, so both paths report which property failed.
    return ForeignVerifyRequestModel(
        mobile = mobile ?: throw missingProperty("mobile", "mobile", reader),
        countryCode = countryCode ?: throw missingProperty("countryCode", "code", reader),
        activeCode = activeCode ?: throw missingProperty("activeCode", "active_code", reader),
        androidVersion = androidVersion ?: throw missingProperty("androidVersion", "android_version",
            reader),
        appVersion = appVersion ?: throw missingProperty("appVersion", "app_version", reader),
        market = market ?: throw missingProperty("market", "market", reader),
        packageName = packageName ?: throw missingProperty("packageName", "package_name", reader)
    )
  }

  /**
   * A null model throws at once rather than writing JSON null; callers that need null output wrap
   * this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: ForeignVerifyRequestModel?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    stringAdapter.toJson(writer, value.mobile)
    writer.name("code")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("active_code")
    stringAdapter.toJson(writer, value.activeCode)
    writer.name("android_version")
    intAdapter.toJson(writer, value.androidVersion)
    writer.name("app_version")
    intAdapter.toJson(writer, value.appVersion)
    writer.name("market")
    stringAdapter.toJson(writer, value.market)
    writer.name("package_name")
    stringAdapter.toJson(writer, value.packageName)
    writer.endObject()
  }
}
