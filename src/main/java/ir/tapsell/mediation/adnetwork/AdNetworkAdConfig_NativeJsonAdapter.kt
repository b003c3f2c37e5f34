/*
 * Converts AdNetworkAdConfig.Native to and from JSON with the same required keys as the other ad
 * configs, plus an optional boolean nativeVideoOnly, and it reads options as AdOptions.Native.
 * fromJson gathers values into locals and records in the bit mask mask0 whether nativeVideoOnly
 * was seen. After endObject it picks either the plain constructor or the Kotlin default-argument
 * constructor, which it looks up by reflection and caches in constructorRef. toJson always writes
 * all six keys, including nativeVideoOnly.
 */
package ir.tapsell.mediation.adnetwork

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import ir.tapsell.utils.common.Time

internal class AdNetworkAdConfig_NativeJsonAdapter(moshi: Moshi) : JsonAdapter<AdNetworkAdConfig.Native>() {
  /**
   * Index 4 is nativeVideoOnly and index 5 is options, so options is handled by branch 5 in
   * fromJson.
   */
  private val fieldNames: JsonReader.Options = JsonReader.Options.of("adNetwork", "zoneId", "gapTime",
      "timeout", "nativeVideoOnly", "options")

  private val adNetworkAdapter: JsonAdapter<AdNetwork.Name> = moshi.adapter(AdNetwork.Name::class.java,
      emptySet(), "adNetwork")

  private val zoneIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "zoneId")

  private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
      "gapTime")

  private val nativeVideoOnlyAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "nativeVideoOnly")

  private val optionsAdapter: JsonAdapter<AdOptions.Native> = moshi.adapter(AdOptions.Native::class.java, emptySet(),
      "options")

  // Cached synthetic constructor used when a defaulted property is absent.
  @Volatile
  private var constructorRef: Constructor<AdNetworkAdConfig.Native>? = null

  override fun fromJson(reader: JsonReader): AdNetworkAdConfig.Native {
    // It starts as false only so that a non-null value can be passed to the default-argument
    // constructor. When the key is absent, the mask tells that constructor to ignore this value.
    var nativeVideoOnly: Boolean? = false
    reader.beginObject()
    // -1 has every bit set, which marks every defaultable parameter as not supplied. Only bit 4 is
    // ever cleared, and it stands for nativeVideoOnly, the fifth constructor parameter.
    var mask0 = -1
    var adNetwork: AdNetwork.Name? = null
    var zoneId: String? = null
    var gapTime: Time? = null
    var timeout: Time? = null
    var options: AdOptions.Native? = null
    while (reader.hasNext()) {
      when (reader.selectName(fieldNames)) {
        0 -> adNetwork = adNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adNetwork",
            "adNetwork", reader)
        1 -> zoneId = zoneIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId",
            reader)
        2 -> gapTime = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gapTime", "gapTime",
            reader)
        3 -> timeout = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout", "timeout",
            reader)
        // Clearing bit 4 (0x10) turns -1 into 0xffffffef, which is -17. If the key repeats,
        // clearing the bit again leaves the mask unchanged.
        4 -> {
          nativeVideoOnly = nativeVideoOnlyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nativeVideoOnly",
              "nativeVideoOnly", reader)
          // Mark nativeVideoOnly as present.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> options = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffffef only when nativeVideoOnly was read. In that case every argument
    // is known and the plain constructor runs without reflection.
    if (mask0 == 0xffffffef.toInt()) {
      return AdNetworkAdConfig.Native(
          adNetwork = adNetwork ?: throw Util.missingProperty("adNetwork", "adNetwork", reader),
          zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
          gapTime = gapTime ?: throw Util.missingProperty("gapTime", "gapTime", reader),
          timeout = timeout ?: throw Util.missingProperty("timeout", "timeout", reader),
          nativeVideoOnly = nativeVideoOnly as Boolean,
          options = options ?: throw Util.missingProperty("options_", "options", reader)
      )
    } else {
      // nativeVideoOnly is absent, so its default value is applied by the synthetic constructor.
      val localConstructor: Constructor<AdNetworkAdConfig.Native> = this.constructorRef
          ?: AdNetworkAdConfig.Native::class.java.getDeclaredConstructor(AdNetwork.Name::class.java,
              String::class.java, Time::class.java, Time::class.java, Boolean::class.javaPrimitiveType,
              AdOptions.Native::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup above must list the parameter types exactly, including Int for the mask and the
      // marker class, or getDeclaredConstructor throws NoSuchMethodException. The call passes the
      // six property values, then mask0 (still -1, so bit 4 makes the constructor use its default
      // for nativeVideoOnly), then null for the marker. Required properties are still checked
      // first, so a missing adNetwork fails the same way as in the plain-constructor branch.
      return localConstructor.newInstance(
          adNetwork ?: throw Util.missingProperty("adNetwork", "adNetwork", reader),
          zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
          gapTime ?: throw Util.missingProperty("gapTime", "gapTime", reader),
          timeout ?: throw Util.missingProperty("timeout", "timeout", reader),
          nativeVideoOnly,
          options ?: throw Util.missingProperty("options_", "options", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AdNetworkAdConfig.Native?) {
    // A null value throws here; use nullSafe() to write nullable values.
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
    writer.name("nativeVideoOnly")
    // nativeVideoOnly is written even when it holds its default value, so JSON produced here takes
    // the plain-constructor path when it is read back.
    nativeVideoOnlyAdapter.toJson(writer, value.nativeVideoOnly)
    writer.name("options")
    optionsAdapter.toJson(writer, value.options)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("AdNetworkAdConfig.Native").append(')')
  }
}
