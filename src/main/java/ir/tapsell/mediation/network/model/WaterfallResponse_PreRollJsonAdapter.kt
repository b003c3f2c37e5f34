/*
 * Converts WaterfallResponse.PreRoll to and from JSON with Moshi for the keys waterfallId, adType
 * and waterfall. fromJson collects the values through three delegate adapters and skips unknown
 * keys. It tracks a missing adType in a bit mask so that the class's defaults constructor can fill
 * it in. It builds the object either directly or through a reflectively found constructor that is
 * cached in constructorRef. toJson writes the same three keys.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import ir.tapsell.mediation.ad.AdType
import java.lang.reflect.Constructor

internal class WaterfallResponse_PreRollJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WaterfallResponse.PreRoll>() {
  /**
   * selectName returns the index of a name in this list, so the cases 0, 1 and 2 in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("waterfallId", "adType",
      "waterfall")

  private val waterfallIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "waterfallId")

  private val adTypeAdapter: JsonAdapter<AdType> = moshi.adapter(AdType::class.java, emptySet(),
      "adType")

  private val waterfallAdapter: JsonAdapter<List<RawAdNetworkAdConfig.PreRoll>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RawAdNetworkAdConfig.PreRoll::class.java), emptySet(), "waterfall")

  @Volatile
  private var constructorRef: Constructor<WaterfallResponse.PreRoll>? = null

  override fun fromJson(reader: JsonReader): WaterfallResponse.PreRoll {
    var waterfallId: String? = null
    var adType: AdType? = null
    var waterfall: List<RawAdNetworkAdConfig.PreRoll>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          waterfallId = waterfallIdAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("waterfallId", "waterfallId", reader)
        }
        1 -> {
          adType = adTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("adType", "adType", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          waterfall = waterfallAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("waterfall", "waterfall", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 for a key outside the three, so the key and its whole value are
          // consumed and the next hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (waterfallId == null) {
        throw Util.missingProperty("waterfallId", "waterfallId", reader)
      }
      // The cast cannot fail, because bit 1 is cleared only right after adType received a non-null
      // value.
      @Suppress("UNCHECKED_CAST")
      adType = adType as AdType
      if (waterfall == null) {
        throw Util.missingProperty("waterfall", "waterfall", reader)
      }
      return WaterfallResponse.PreRoll(
          waterfallId = waterfallId,
          adType = adType,
          waterfall = waterfall
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
      val constructor = this.constructorRef ?:
          WaterfallResponse.PreRoll::class.java.getDeclaredConstructor(String::class.java,
              AdType::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      if (waterfallId == null) {
        throw Util.missingProperty("waterfallId", "waterfallId", reader)
      }
      if (waterfall == null) {
        throw Util.missingProperty("waterfall", "waterfall", reader)
      }
      return constructor.newInstance(
          waterfallId,
          adType,
          waterfall,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null; per the message, wrapping the
   * adapter with nullSafe() is the way to allow it.
   */
  override fun toJson(writer: JsonWriter, value: WaterfallResponse.PreRoll?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are always written in this fixed order, although fromJson accepts them in any
    // order.
    writer.beginObject()
    writer.name("waterfallId")
    waterfallIdAdapter.toJson(writer, value.waterfallId)
    writer.name("adType")
    adTypeAdapter.toJson(writer, value.adType)
    writer.name("waterfall")
    waterfallAdapter.toJson(writer, value.waterfall)
    writer.endObject()
  }

  /**
   * Capacity 47 is the exact length: 21 characters of prefix, 25 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("WaterfallResponse.PreRoll").append(')') }
}
