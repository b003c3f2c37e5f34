/*
 * Moshi adapter for AppOpen configs. fromJson reads the keys in any order, rejects an explicit
 * null for any field, skips unknown keys, and after the object ends throws for the first required
 * field that was never seen. toJson writes all five fields in a fixed order and rejects a null
 * value.
 */
package ir.tapsell.mediation.adnetwork

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ir.tapsell.utils.common.Time

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * JsonAdapter for [AdNetworkAdConfig.AppOpen].
 */
class AdNetworkAdConfig_AppOpenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdNetworkAdConfig.AppOpen>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 4
   * must keep this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("adNetwork", "zoneId", "gapTime", "timeout", "options")

  private val adNetworkAdapter: JsonAdapter<AdNetwork.Name> =
      moshi.adapter(AdNetwork.Name::class.java, emptySet(), "adNetwork")

  private val zoneIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "zoneId")

  /**
   * A single Time adapter serves both gapTime and timeout. The name passed here only labels it.
   */
  private val timeAdapter: JsonAdapter<Time> =
      moshi.adapter(Time::class.java, emptySet(), "gapTime")

  private val optionsAdapter: JsonAdapter<AdOptions> =
      moshi.adapter(AdOptions::class.java, emptySet(), "options")

  override fun fromJson(reader: JsonReader): AdNetworkAdConfig.AppOpen {
    var adNetwork: AdNetwork.Name? = null
    var zoneId: String? = null
    var gapTime: Time? = null
    var timeout: Time? = null
    var options_: AdOptions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name that is not in options. If a key appears twice, its later
      // value overwrites the earlier one.
      when (reader.selectName(this.options)) {
        0 -> {
          adNetwork = adNetworkAdapter.fromJson(reader)
          if (adNetwork == null) {
            // An explicit JSON null fails right away, before the rest of the object is read.
            throw Util.unexpectedNull("adNetwork", "adNetwork", reader)
          }
        }
        1 -> {
          zoneId = zoneIdAdapter.fromJson(reader)
          if (zoneId == null) {
            throw Util.unexpectedNull("zoneId", "zoneId", reader)
          }
        }
        2 -> {
          gapTime = timeAdapter.fromJson(reader)
          if (gapTime == null) {
            throw Util.unexpectedNull("gapTime", "gapTime", reader)
          }
        }
        3 -> {
          timeout = timeAdapter.fromJson(reader)
          if (timeout == null) {
            throw Util.unexpectedNull("timeout", "timeout", reader)
          }
        }
        4 -> {
          options_ = optionsAdapter.fromJson(reader)
          if (options_ == null) {
            throw Util.unexpectedNull("options_", "options", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its whole value are dropped, so extra server fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in field order, so only the first missing field is reported. For example,
    // {"adNetwork":…,"zoneId":"z","extra":1} skips extra and then fails on gapTime.
    if (adNetwork == null) {
      throw Util.missingProperty("adNetwork", "adNetwork", reader)
    }
    if (zoneId == null) {
      throw Util.missingProperty("zoneId", "zoneId", reader)
    }
    if (gapTime == null) {
      throw Util.missingProperty("gapTime", "gapTime", reader)
    }
    if (timeout == null) {
      throw Util.missingProperty("timeout", "timeout", reader)
    }
    if (options_ == null) {
      // options_ avoids a clash with the options name table. The error still reports the JSON key
      // "options".
      throw Util.missingProperty("options_", "options", reader)
    }
    return AdNetworkAdConfig.AppOpen(
        adNetwork = adNetwork,
        zoneId = zoneId,
        gapTime = gapTime,
        timeout = timeout,
        options = options_
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdNetworkAdConfig.AppOpen?) {
    if (value_ == null) {
      // A nullable AppOpen has to be written through a nullSafe wrapper of this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adNetwork")
    adNetworkAdapter.toJson(writer, value_.adNetwork)
    writer.name("zoneId")
    zoneIdAdapter.toJson(writer, value_.zoneId)
    writer.name("gapTime")
    timeAdapter.toJson(writer, value_.gapTime)
    writer.name("timeout")
    timeAdapter.toJson(writer, value_.timeout)
    writer.name("options")
    optionsAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  /**
   * Names the target type so this adapter can be told apart in Moshi error messages.
   */
  override fun toString(): String = "GeneratedJsonAdapter(${"AdNetworkAdConfig.AppOpen"})"
}
