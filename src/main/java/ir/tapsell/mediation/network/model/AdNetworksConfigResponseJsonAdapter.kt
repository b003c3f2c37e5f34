/*
 * Converts AdNetworksConfigResponse to and from a JSON object whose only recognised key, adNets,
 * holds a list handled by a list adapter taken from the given Moshi. Any other key is skipped
 * while reading.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AdNetworksConfigResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdNetworksConfigResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("adNets")

  private val adNetworksAdapter: JsonAdapter<List<RawAdNetworkConfig>> =
          moshi.adapter<List<RawAdNetworkConfig>>(Types.newParameterizedType(List::class.java,
          RawAdNetworkConfig::class.java), emptySet(), "adNetworks")

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("AdNetworksConfigResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AdNetworksConfigResponse {
    var adNetworks: List<RawAdNetworkConfig>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null for adNets throws here. An absent adNets throws only after the whole object
        // is read, so a returned response always has a non-null list.
        0 -> adNetworks = this.adNetworksAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("adNetworks", "adNets", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdNetworksConfigResponse(
        adNetworks = adNetworks ?: throw Util.missingProperty("adNetworks", "adNets", reader)
    )
  }

  /**
   * A null response throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AdNetworksConfigResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adNets")
    this.adNetworksAdapter.toJson(writer, value_.adNetworks)
    writer.endObject()
  }
}
