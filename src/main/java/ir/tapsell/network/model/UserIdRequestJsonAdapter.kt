/*
 * Reads and writes UserIdRequest as a JSON object with a single deviceInfo field, passing the
 * nested object to whatever adapter the Moshi instance supplies for DeviceInfoModel. The field has
 * no default, so a read succeeds only when deviceInfo is present and not null, and any other name
 * is skipped.
 */
package ir.tapsell.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserIdRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserIdRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceInfo")

  private val deviceInfoAdapter: JsonAdapter<DeviceInfoModel> =
      moshi.adapter(DeviceInfoModel::class.java, emptySet(), "deviceInfo")

  /**
   * 35 is the exact length: 21 characters of prefix, 13 of class name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserIdRequest").append(')') }

  /**
   * If the name appears more than once, the last value wins; an explicit null fails at once
   * through unexpectedNull.
   */
  public override fun fromJson(reader: JsonReader): UserIdRequest {
    var deviceInfo: DeviceInfoModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deviceInfo = deviceInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceInfo",
              "deviceInfo", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent deviceInfo is caught only here, after the whole object has been consumed, and it
    // raises missingProperty rather than unexpectedNull.
    return UserIdRequest(
      deviceInfo = deviceInfo ?: throw Util.missingProperty("deviceInfo", "deviceInfo", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserIdRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceInfo")
    // The nested object is written by the same delegate that reads it, so what is written can be
    // read back by fromJson.
    deviceInfoAdapter.toJson(writer, value_.deviceInfo)
    writer.endObject()
  }
}
