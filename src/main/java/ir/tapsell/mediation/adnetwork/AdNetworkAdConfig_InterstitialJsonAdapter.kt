/*
 * Reads and writes AdNetworkAdConfig.Interstitial as a JSON object through Moshi, with the same
 * five required keys as the banner config: adNetwork, zoneId, gapTime, timeout and options.
 * Sub-adapters are resolved once when this object is constructed and then reused on every call.
 * fromJson reads the keys in any order into nullable locals and checks that each one is present
 * only after the closing brace. toJson emits the keys in the order they are declared in
 * fieldNames.
 */
package ir.tapsell.mediation.adnetwork

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import ir.tapsell.utils.common.Time

internal class AdNetworkAdConfig_InterstitialJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdNetworkAdConfig.Interstitial>() {
  /**
   * The when branches in fromJson depend on this order: index 0 is adNetwork and index 4 is
   * options.
   */
  private val fieldNames: JsonReader.Options = JsonReader.Options.of("adNetwork", "zoneId", "gapTime",
      "timeout", "options")

  private val adNetworkAdapter: JsonAdapter<AdNetwork.Name> = moshi.adapter(AdNetwork.Name::class.java,
      emptySet(), "adNetwork")

  private val zoneIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "zoneId")

  /**
   * gapTime and timeout both decode through this shared Time adapter.
   */
  private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
      "gapTime")

  private val optionsAdapter: JsonAdapter<AdOptions> = moshi.adapter(AdOptions::class.java,
      emptySet(), "options")

  override fun fromJson(reader: JsonReader): AdNetworkAdConfig.Interstitial {
    reader.beginObject()
    var adNetwork: AdNetwork.Name? = null
    var zoneId: String? = null
    var gapTime: Time? = null
    var timeout: Time? = null
    var options: AdOptions? = null
    while (reader.hasNext()) {
      // A name that is not listed in fieldNames yields -1 and lands in the skip branch, so extra
      // server fields do not break parsing.
      when (reader.selectName(fieldNames)) {
        0 -> adNetwork = adNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adNetwork",
            "adNetwork", reader)
        1 -> zoneId = zoneIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId",
            reader)
        2 -> gapTime = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gapTime", "gapTime",
            reader)
        3 -> timeout = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout", "timeout",
            reader)
        // The error for a JSON null names the property options_ and the JSON key options.
        4 -> options = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared throws missingProperty here, so a partly filled Interstitial is
    // never returned.
    return AdNetworkAdConfig.Interstitial(
        adNetwork = adNetwork ?: throw Util.missingProperty("adNetwork", "adNetwork", reader),
        zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
        gapTime = gapTime ?: throw Util.missingProperty("gapTime", "gapTime", reader),
        timeout = timeout ?: throw Util.missingProperty("timeout", "timeout", reader),
        options = options ?: throw Util.missingProperty("options_", "options", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AdNetworkAdConfig.Interstitial?) {
    // Writing null needs the nullSafe() wrapper; without it this throws.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
          " values.")
    }
    writer.beginObject()
    writer.name("adNetwork")
    adNetworkAdapter.toJson(writer, value.adNetwork)
    writer.name("zoneId")
    zoneIdAdapter.toJson(writer, value.zoneId)
    writer.name("gapTime")
    timeAdapter.toJson(writer, value.gapTime)
    writer.name("timeout")
    timeAdapter.toJson(writer, value.timeout)
    writer.name("options")
    optionsAdapter.toJson(writer, value.options)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("AdNetworkAdConfig.Interstitial").append(')')
  }
}
