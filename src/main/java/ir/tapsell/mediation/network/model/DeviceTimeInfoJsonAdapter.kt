/*
 * Converts DeviceTimeInfo to and from a JSON object with the keys ntpTime, timezone, autoTime and
 * autoTimeZone, skipping any other key while reading. Values are collected into nullable locals
 * and checked only once the object closes, so a repeated key keeps its last value. Writing emits
 * the four keys in a fixed order.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceTimeInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceTimeInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ntpTime", "timezone",
      "autoTime", "autoTimeZone")

  private val ntpTimeAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "ntpTime")

  private val timezoneAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "timezone")

  /**
   * This adapter is shared by both boolean fields, so autoTime and autoTimeZone are read and
   * written the same way.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "autoTime")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("DeviceTimeInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): DeviceTimeInfo {
    var ntpTime: Long? = null
    var timezone: String? = null
    var autoTime: Boolean? = null
    var autoTimeZone: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // ntpTime is the only field that may be null: a JSON null and an absent key both leave it
        // null without an error.
        0 -> ntpTime = this.ntpTimeAdapter.fromJson(reader)
        1 -> timezone = this.timezoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone",
            "timezone", reader)
        2 -> autoTime = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoTime",
            "autoTime", reader)
        // Errors for this key name the property autoTimezone, which differs in case from the JSON
        // key autoTimeZone.
        3 -> autoTimeZone = this.booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("autoTimezone", "autoTimeZone", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // timezone, autoTime and autoTimeZone are required, so a missing one throws here, after the
    // whole object has been consumed.
    return DeviceTimeInfo(
        ntpTime = ntpTime,
        timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
        autoTime = autoTime ?: throw Util.missingProperty("autoTime", "autoTime", reader),
        autoTimezone = autoTimeZone ?: throw Util.missingProperty("autoTimezone", "autoTimeZone",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceTimeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ntpTime")
    this.ntpTimeAdapter.toJson(writer, value_.ntpTime)
    writer.name("timezone")
    this.timezoneAdapter.toJson(writer, value_.timezone)
    writer.name("autoTime")
    this.booleanAdapter.toJson(writer, value_.autoTime)
    writer.name("autoTimeZone")
    this.booleanAdapter.toJson(writer, value_.autoTimezone)
    writer.endObject()
  }
}
