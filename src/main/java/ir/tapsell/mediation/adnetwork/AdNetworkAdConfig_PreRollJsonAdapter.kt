/*
 * Reads and writes AdNetworkAdConfig.PreRoll as a JSON object with five required keys, handing
 * each value to an adapter obtained from the given Moshi instance. fromJson keeps each value in a
 * nullable local while walking the object, and builds PreRoll only after the object is closed and
 * all five locals are set. toJson writes the same keys in a fixed order.
 */
package ir.tapsell.mediation.adnetwork

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.tapsell.mediation.adnetwork.AdNetwork.Name
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig.PreRoll
import com.squareup.moshi.internal.Util
import ir.tapsell.utils.common.Time

internal class AdNetworkAdConfig_PreRollJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreRoll>() {
  /**
   * The position of each name here is the branch number in fromJson's when, so reordering these
   * names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adNetwork", "zoneId", "gapTime",
      "timeout", "options")

  private val adNetworkAdapter: JsonAdapter<Name> = moshi.adapter(Name::class.java, emptySet(),
      "adNetwork")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "zoneId")

  /**
   * Shared by both gapTime and timeout, since the two have the same Time type.
   */
  private val durationAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
      "gapTime")

  private val adOptionsAdapter: JsonAdapter<AdOptions> = moshi.adapter(AdOptions::class.java,
      emptySet(), "options")

  override fun fromJson(reader: JsonReader): PreRoll {
    var adNetwork: Name? = null
    var zoneId: String? = null
    var gapTime: Time? = null
    var timeout: Time? = null
    var options_: AdOptions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any key not listed in options; a repeated key overwrites the value
      // read earlier.
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null fails here, while reading, instead of being treated as a missing
          // key.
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
    // Any key absent from the JSON throws missingProperty naming it; for example, an object
    // lacking timeout fails even when the other four keys are present.
    return PreRoll(
        adNetwork = adNetwork ?: throw Util.missingProperty("adNetwork", "adNetwork", reader),
        zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
        gapTime = gapTime ?: throw Util.missingProperty("gapTime", "gapTime", reader),
        timeout = timeout ?: throw Util.missingProperty("timeout", "timeout", reader),
        options = options_ ?: throw Util.missingProperty("options_", "options", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreRoll?) {
    // The adapter does not accept a null object; callers wanting that must wrap it with nullSafe.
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
   * 47 is the exact length of the text built: 21 for the prefix, 25 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AdNetworkAdConfig.PreRoll").append(')') }
}
