/*
 * Reads and writes WaterfallResponse.Banner as a JSON object with the keys waterfallId, adType and
 * waterfall; the list elements are decoded as RawAdNetworkAdConfig.Banner. fromJson collects the
 * three values and tracks in a mask whether adType was read. It then either calls the constructor
 * directly or calls the Kotlin defaults constructor reflectively, so a missing adType falls back
 * to AdType.BANNER. That reflective constructor is looked up once and kept in constructorRef.
 * toJson emits the three keys in the same order.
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

import kotlin.collections.emptySet

class WaterfallResponse_BannerJsonAdapter(moshi: Moshi) :
        JsonAdapter<WaterfallResponse.Banner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("waterfallId", "adType",
            "waterfall")

    private val waterfallIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "waterfallId")

    private val adTypeAdapter: JsonAdapter<AdType> = moshi.adapter(AdType::class.java,
            emptySet(), "adType")

    /**
     * Types.newParameterizedType makes Moshi resolve an adapter for a List of Banner configs
     * rather than for a raw List.
     */
    private val waterfallAdapter: JsonAdapter<List<RawAdNetworkAdConfig.Banner>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    RawAdNetworkAdConfig.Banner::class.java), emptySet(), "waterfall")

    @Volatile
    private var constructorRef: Constructor<WaterfallResponse.Banner>? = null

    override fun toString(): String {
        // 46 is the exact length: 21 for the prefix, 24 for the name and 1 for the parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("WaterfallResponse.Banner").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): WaterfallResponse.Banner {
        var waterfallId: String? = null
        var adType: AdType? = null
        var waterfall: List<RawAdNetworkAdConfig.Banner>? = null
        // Bit 1 stands for adType, the only parameter with a default; it is cleared once adType is
        // read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // waterfallId and waterfall have no mask bit. Both are required, and a missing one
                // fails after the loop.
                0 -> {
                    waterfallId = waterfallIdAdapter.fromJson(reader)
                    if (waterfallId == null) {
                        throw Util.unexpectedNull("waterfallId", "waterfallId", reader)
                    }

                }

                1 -> {
                    adType = adTypeAdapter.fromJson(reader)
                    if (adType == null) {
                        throw Util.unexpectedNull("adType", "adType", reader)
                    }

                    mask = mask and 0xfffffffd.toInt()
                }

                // Rejects an explicit null list. An absent key leaves waterfall null, and
                // construction then fails with missingProperty.
                2 -> waterfall = waterfallAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("waterfall", "waterfall", reader)

            }
        }
        reader.endObject()
        // Example: {"waterfallId":"a","waterfall":[]} leaves the mask at -1, which is not
        // 0xfffffffd. So the reflective branch runs, and the set bit 1 gives adType its default
        // BANNER.
        if (mask == 0xfffffffd.toInt()) {
            // Every defaulted property was read, so the primary constructor is used
            return WaterfallResponse.Banner(
                    waterfallId = waterfallId ?: throw Util.missingProperty("waterfallId",
                            "waterfallId", reader),
                    adType = adType as AdType,
                    waterfall = waterfall ?: throw Util.missingProperty("waterfall",
                            "waterfall", reader))
        } else {
            // Reflection instantiation
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<WaterfallResponse.Banner> = this.constructorRef ?:
            WaterfallResponse.Banner::class.java.getDeclaredConstructor((String::class.java),
                    (AdType::class.java), (List::class.java),
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // adType is null here when absent, and the set mask bit makes the constructor replace
            // that null with the default. The trailing null fills the marker parameter.
            return constructor.newInstance(waterfallId ?: throw Util.missingProperty("waterfallId",
                    "waterfallId", reader), adType, waterfall ?:
                    throw Util.missingProperty("waterfall", "waterfall", reader), mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WaterfallResponse.Banner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("waterfallId")
        waterfallIdAdapter.toJson(writer, value_.waterfallId)
        writer.name("adType")
        adTypeAdapter.toJson(writer, value_.adType)
        writer.name("waterfall")
        waterfallAdapter.toJson(writer, value_.waterfall)
        writer.endObject()
    }
}
