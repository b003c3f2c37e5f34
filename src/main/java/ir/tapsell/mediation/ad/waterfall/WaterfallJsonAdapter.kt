/*
 * Converts Waterfall to and from JSON with Moshi, delegating each field to a sub-adapter obtained
 * once from the Moshi instance at construction. Reading collects the four fields into nullable
 * locals and builds the Waterfall only after the object closes, so key order in the JSON does not
 * matter. Writing emits the same four names in a fixed order, and it requires a non-null value.
 */
package ir.tapsell.mediation.ad.waterfall

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig

@Suppress(
  "DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName"
)
internal class WaterfallJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Waterfall>() {
  /**
   * selectName returns an index into this list, so the when branches 0 to 3 depend on this exact
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "zoneId", "type",
      "waterfall")

  /**
   * A single adapter serves both id and zoneId, since both are strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val adTypeAdapter: JsonAdapter<AdType?> = moshi.adapter(AdType::class.java, emptySet(),
      "type")

  @Suppress("RemoveRedundantQualifierName")
  private val listOfAdNetworkAdConfigAdapter: JsonAdapter<List<AdNetworkAdConfig>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdNetworkAdConfig::class.java),
      emptySet(), "waterfall")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Waterfall").append(')') }

  override fun fromJson(reader: JsonReader): Waterfall {
    var id: String? = null
    var zoneId: String? = null
    var type: AdType? = null
    var waterfall: List<AdNetworkAdConfig>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, while an absent key is caught
        // later by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId",
            "zoneId", reader)

        2 -> type = adTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)

        3 -> waterfall = listOfAdNetworkAdConfigAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("waterfall", "waterfall", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicate keys are tolerated because each read overwrites its local, so the last value wins;
    // any key never seen throws missingProperty here.
    return Waterfall(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        waterfall = waterfall ?: throw Util.missingProperty("waterfall", "waterfall", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Waterfall?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("zoneId")
    stringAdapter.toJson(writer, value.zoneId)
    writer.name("type")
    adTypeAdapter.toJson(writer, value.type)
    writer.name("waterfall")
    listOfAdNetworkAdConfigAdapter.toJson(writer, value.waterfall)
    writer.endObject()
  }
}
