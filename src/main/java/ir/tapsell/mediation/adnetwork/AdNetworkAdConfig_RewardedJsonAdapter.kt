/*
 * Converts AdNetworkAdConfig.Rewarded to and from JSON using the same five keys, key order and
 * rules as the PreRoll adapter. On reading, each value comes from a per-type adapter into a
 * nullable local, and the Rewarded object is built only once the whole object has been consumed.
 * On writing, every field is written unconditionally, so the output always carries all five keys.
 */
package ir.tapsell.mediation.adnetwork

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.tapsell.mediation.adnetwork.AdNetwork.Name
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig.Rewarded
import com.squareup.moshi.internal.Util
import ir.tapsell.utils.common.Time

internal class AdNetworkAdConfig_RewardedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Rewarded>() {
  /**
   * The when in fromJson matches these names by index: 0 is adNetwork through 4 is options.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adNetwork", "zoneId", "gapTime",
      "timeout", "options")

  private val adNetworkAdapter: JsonAdapter<Name> = moshi.adapter(Name::class.java, emptySet(),
      "adNetwork")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "zoneId")

  private val durationAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
      "gapTime")

  private val adOptionsAdapter: JsonAdapter<AdOptions> = moshi.adapter(AdOptions::class.java,
      emptySet(), "options")

  override fun fromJson(reader: JsonReader): Rewarded {
    var adNetwork: Name? = null
    var zoneId: String? = null
    var gapTime: Time? = null
    var timeout: Time? = null
    // The trailing underscore keeps this local apart from the options field holding the name
    // table; error messages report it as options_.
    var options_: AdOptions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order; unknown ones are skipped together with their values.
      when (reader.selectName(this.options)) {
        0 -> {
          adNetwork = this.adNetworkAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("adNetwork", "adNetwork", reader)
        }
        1 -> {
          zoneId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId",
              "zoneId", reader)
        }
        2 -> {
          gapTime = this.durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gapTime",
              "gapTime", reader)
        }
        3 -> {
          timeout = this.durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout",
              "timeout", reader)
        }
        4 -> {
          options_ = this.adOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
              "options", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in parameter order, so when several keys are missing only adNetwork's error, if
    // absent, is reported.
    return Rewarded(
        adNetwork = adNetwork ?: throw Util.missingProperty("adNetwork", "adNetwork", reader),
        zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
        gapTime = gapTime ?: throw Util.missingProperty("gapTime", "gapTime", reader),
        timeout = timeout ?: throw Util.missingProperty("timeout", "timeout", reader),
        options = options_ ?: throw Util.missingProperty("options_", "options", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Rewarded?) {
    // A null Rewarded is rejected outright rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adNetwork")
    this.adNetworkAdapter.toJson(writer, value_.adNetwork)
    writer.name("zoneId")
    this.stringAdapter.toJson(writer, value_.zoneId)
    writer.name("gapTime")
    this.durationAdapter.toJson(writer, value_.gapTime)
    writer.name("timeout")
    this.durationAdapter.toJson(writer, value_.timeout)
    writer.name("options")
    this.adOptionsAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  /**
   * 48 matches the built text: 21 characters of prefix, 26 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AdNetworkAdConfig.Rewarded").append(')') }
}
