/*
 * Reads and writes WaterfallResponse.Interstitial as a JSON object with the keys waterfallId,
 * adType and waterfall; the list elements are decoded as RawAdNetworkAdConfig.Interstitial. While
 * reading, a mask records whether adType appeared. If it did, the constructor is called directly.
 * If not, the Kotlin defaults constructor is called reflectively so adType becomes
 * AdType.INTERSTITIAL, and that constructor handle is cached in constructorRef. toJson writes the
 * same three keys back.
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

class WaterfallResponse_InterstitialJsonAdapter(moshi: Moshi) :
        JsonAdapter<WaterfallResponse.Interstitial>() {
    private val options: JsonReader.Options = JsonReader.Options.of("waterfallId", "adType",
            "waterfall")

    private val waterfallIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "waterfallId")

    private val adTypeAdapter: JsonAdapter<AdType> = moshi.adapter(AdType::class.java,
            emptySet(), "adType")

    /**
     * Built from a parameterized List type so that each element goes through the Interstitial
     * config adapter.
     */
    private val waterfallAdapter: JsonAdapter<List<RawAdNetworkAdConfig.Interstitial>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    RawAdNetworkAdConfig.Interstitial::class.java), emptySet(), "waterfall")

    /**
     * Filled on the first reflective build; volatile so that other threads see the stored
     * reference.
     */
    @Volatile
    private var constructorRef: Constructor<WaterfallResponse.Interstitial>? = null

    override fun toString(): String {
        // 52 is the exact length: 21 for the prefix, 30 for the name and 1 for the parenthesis.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("WaterfallResponse.Interstitial").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): WaterfallResponse.Interstitial {
        var waterfallId: String? = null
        var adType: AdType? = null
        var waterfall: List<RawAdNetworkAdConfig.Interstitial>? = null
        // Only bit 1, for adType, is cleared by reading a key; the other bits stay set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null value fails at once with unexpectedNull, while an absent key fails
                    // later with missingProperty.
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

                    // Cleared after the null check, so a cleared bit guarantees a non-null adType
                    // for the cast below.
                    mask = mask and 0xfffffffd.toInt()
                }

                // The last occurrence of a repeated key wins, because each read overwrites the
                // variable.
                2 -> waterfall = waterfallAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("waterfall", "waterfall", reader)

            }
        }
        reader.endObject()
        // Example: a payload with all three keys clears bit 1, the mask equals 0xfffffffd, and the
        // direct call is taken. Without adType the mask stays -1 and the reflective branch runs.
        if (mask == 0xfffffffd.toInt()) {
            // Every defaulted property was read, so the primary constructor is used
            return WaterfallResponse.Interstitial(
                    waterfallId = waterfallId ?: throw Util.missingProperty("waterfallId",
                            "waterfallId", reader),
                    adType = adType as AdType,
                    waterfall = waterfall ?: throw Util.missingProperty("waterfall",
                            "waterfall", reader))
        } else {
            // Reflection instantiation
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<WaterfallResponse.Interstitial> = this.constructorRef ?:
            WaterfallResponse.Interstitial::class.java.getDeclaredConstructor((String::class.java),
                    (AdType::class.java), (List::class.java),
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // A null adType passed here is replaced by INTERSTITIAL because its mask bit is set. A
            // missing waterfallId or waterfall still throws before the call.
            return constructor.newInstance(waterfallId ?: throw Util.missingProperty("waterfallId",
                    "waterfallId", reader), adType, waterfall ?:
                    throw Util.missingProperty("waterfall", "waterfall", reader), mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WaterfallResponse.Interstitial?) {
        // Null values are refused instead of being written as JSON null.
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
