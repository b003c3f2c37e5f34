/*
 * Converts VerifyRequestModel to and from an object with six required keys: mobile, active_code,
 * android_version, app_version, market and package_name. fromJson stores each value in a local
 * nullable, so keys may come in any order and a repeated key keeps its last value. It builds the
 * model after endObject. toJson writes the six keys in the order above, with the two versions as
 * JSON numbers.
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class VerifyRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyRequestModel>() {
  /**
   * Option index to key: 0 mobile, 1 active_code, 2 android_version, 3 app_version, 4 market, 5
   * package_name. The when branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobile", "active_code", "android_version", "app_version", "market", "package_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mobile")

  /**
   * One int adapter serves both version fields, and the String adapter serves the four text
   * fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "androidVersion")

  /**
   * The capacity of 40 is 21 for GeneratedJsonAdapter(, 18 for the class name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VerifyRequestModel").append(')') }

  override fun fromJson(reader: JsonReader): VerifyRequestModel {
    var mobile: String? = null
    var activeCode: String? = null
    var androidVersion: Int? = null
    var appVersion: Int? = null
    var market: String? = null
    var packageName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under any of the six keys throws here through unexpectedNull, naming both
        // the property and its JSON key, for example activeCode and active_code.
        0 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile", reader)
        1 -> activeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeCode", "active_code", reader)
        2 -> androidVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidVersion", "android_version", reader)
        3 -> appVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion", "app_version", reader)
        4 -> market = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("market", "market", reader)
        5 -> packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName", "package_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in constructor order. For example, a body lacking both mobile and
    // market reports mobile, and the check stops at that first failure.
    return VerifyRequestModel(
        mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
        activeCode = activeCode ?: throw Util.missingProperty("activeCode", "active_code", reader),
        androidVersion = androidVersion ?: throw Util.missingProperty("androidVersion", "android_version", reader),
        appVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version", reader),
        market = market ?: throw Util.missingProperty("market", "market", reader),
        packageName = packageName ?: throw Util.missingProperty("packageName", "package_name", reader)
    )
  }

  /**
   * A null model throws instead of writing null. Callers that need to write null must wrap this
   * adapter in nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: VerifyRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.name("active_code")
    stringAdapter.toJson(writer, value_.activeCode)
    writer.name("android_version")
    intAdapter.toJson(writer, value_.androidVersion)
    writer.name("app_version")
    intAdapter.toJson(writer, value_.appVersion)
    writer.name("market")
    stringAdapter.toJson(writer, value_.market)
    writer.name("package_name")
    stringAdapter.toJson(writer, value_.packageName)
    writer.endObject()
  }
}
