/*
 * Converts a Banner ad network config to and from a JSON object with the keys adNetwork, zoneId,
 * gapTime, timeout and options. While reading, fromJson stores each value in a nullable local,
 * rejects JSON nulls and clears bit 4 of mask0 once options arrives. That mask then picks the
 * construction path: the direct constructor when options is present, or a reflectively found
 * default-argument constructor, kept in constructorRef, when it is not. toJson emits every field,
 * options included.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.tapsell.mediation.adnetwork.AdOptions
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import ir.tapsell.utils.common.Time

public class RawAdNetworkAdConfig_BannerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RawAdNetworkAdConfig.Banner>() {
  /**
   * Order matters: index 4 is options, the only key whose presence is tracked in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adNetwork", "zoneId", "gapTime",
      "timeout", "options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "adNetwork")

  private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
      "gapTime")

  private val adOptionsAdapter: JsonAdapter<AdOptions> = moshi.adapter(AdOptions::class.java,
      emptySet(), "options")

  /**
   * The reflective lookup runs at most once per adapter unless two threads race on the first call;
   * afterwards the cached constructor is reused.
   */
  @Volatile
  private var constructorRef: Constructor<RawAdNetworkAdConfig.Banner>? = null

  override fun fromJson(reader: JsonReader): RawAdNetworkAdConfig.Banner {
    var adNetwork: String? = null
    var zoneId: String? = null
    var gapTime: Time? = null
    var timeout: Time? = null
    var options: AdOptions? = null
    // Bit 4 is cleared once "options" is read, so its default value is not needed.
    var mask0 = -1
    // Throws if the next token is not an object start, so a JSON array or primitive is rejected
    // here.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> adNetwork = stringAdapter.fromJson(reader) ?: throw unexpectedNull("adNetwork",
            "adNetwork", reader)
        1 -> zoneId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("zoneId", "zoneId",
            reader)
        2 -> gapTime = timeAdapter.fromJson(reader) ?: throw unexpectedNull("gapTime", "gapTime",
            reader)
        3 -> timeout = timeAdapter.fromJson(reader) ?: throw unexpectedNull("timeout", "timeout",
            reader)
        4 -> {
          // Clearing bit 4 of -1 gives -17, which is exactly what the check after the loop
          // compares against.
          options = adOptionsAdapter.fromJson(reader) ?: throw unexpectedNull("options_",
              "options", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any other mask value here can only be -1, meaning options never appeared.
    if (mask0 == (1 shl 4).inv()) {
      return RawAdNetworkAdConfig.Banner(
          adNetwork = adNetwork ?: throw missingProperty("adNetwork", "adNetwork", reader),
          zoneId = zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
          gapTime = gapTime ?: throw missingProperty("gapTime", "gapTime", reader),
          timeout = timeout ?: throw missingProperty("timeout", "timeout", reader),
          options = options as AdOptions
      )
    } else {
      // "options" is absent: use the synthetic constructor so its default value applies.
      val localConstructor: Constructor<RawAdNetworkAdConfig.Banner> = this.constructorRef
          ?: RawAdNetworkAdConfig.Banner::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Time::class.java, Time::class.java, AdOptions::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments follow the declared parameter types: the four required values, options as
      // null, mask0 as -1 and null for the marker.
      return localConstructor.newInstance(
          adNetwork ?: throw missingProperty("adNetwork", "adNetwork", reader),
          zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
          gapTime ?: throw missingProperty("gapTime", "gapTime", reader),
          timeout ?: throw missingProperty("timeout", "timeout", reader),
          options,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RawAdNetworkAdConfig.Banner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adNetwork")
    stringAdapter.toJson(writer, value_.adNetwork)
    writer.name("zoneId")
    stringAdapter.toJson(writer, value_.zoneId)
    writer.name("gapTime")
    timeAdapter.toJson(writer, value_.gapTime)
    writer.name("timeout")
    timeAdapter.toJson(writer, value_.timeout)
    // options is always written, so a config decoded without it comes out with its default value
    // spelled out.
    writer.name("options")
    adOptionsAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  /**
   * 49 matches the result length: 21 + 27 characters for "RawAdNetworkAdConfig.Banner" + 1.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RawAdNetworkAdConfig.Banner").append(')')
    }
}
