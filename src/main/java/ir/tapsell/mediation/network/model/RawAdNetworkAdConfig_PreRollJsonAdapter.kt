/*
 * Converts RawAdNetworkAdConfig.PreRoll to and from a JSON object with Moshi. fromJson collects
 * the five known keys through delegate adapters and uses a single mask bit to note whether options
 * appeared. It then builds the result either with the plain constructor or with the reflective
 * defaults constructor, which is cached in constructorRef. toJson emits all five fields in a fixed
 * order.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import ir.tapsell.mediation.adnetwork.AdOptions
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import ir.tapsell.utils.common.Time

import java.lang.reflect.Constructor

internal class RawAdNetworkAdConfig_PreRollJsonAdapter(moshi: Moshi) : JsonAdapter<RawAdNetworkAdConfig.PreRoll>() {
    /**
     * selectName returns indices 0 to 4 for these names in order, so options is index 4, which is
     * also its parameter position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adNetwork", "zoneId", "gapTime", "timeout", "options")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "adNetwork")

    private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(), "gapTime")

    /**
     * Typed as the base AdOptions, so the adapter Moshi supplies for AdOptions decides how options
     * is read and written.
     */
    private val adOptionsAdapter: JsonAdapter<AdOptions> = moshi.adapter(AdOptions::class.java, emptySet(), "options")

    /**
     * Set lazily on the first fromJson call without options; concurrent first calls may each look
     * it up, and the last write stands.
     */
    @Volatile
    private var constructorRef: Constructor<RawAdNetworkAdConfig.PreRoll>? = null

    override fun fromJson(reader: JsonReader): RawAdNetworkAdConfig.PreRoll {
        var result: RawAdNetworkAdConfig.PreRoll
        reader.beginObject()
        // Only bit 4, which stands for options, is ever cleared here.
        var mask0 = -1
        var adNetwork: String? = null
        var zoneId: String? = null
        var gapTime: Time? = null
        var timeout: Time? = null
        // Stays null when the key is absent; bit 4 then remains set, so the defaults constructor
        // uses the declared default instead of this null.
        var options_: AdOptions? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any known key throws unexpectedNull at once, and a duplicate key
                // keeps its last value.
                0 -> adNetwork = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "adNetwork", "adNetwork", reader
                )
                1 -> zoneId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "zoneId", "zoneId", reader
                )
                2 -> gapTime = timeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "gapTime", "gapTime", reader
                )
                3 -> timeout = timeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "timeout", "timeout", reader
                )
                4 -> {
                    options_ = adOptionsAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "options_", "options", reader
                    )
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Clearing 0x10 from -1 gives -17, which means options was present. Without options, mask0
        // stays -1 and the reflective branch runs.
        if (mask0 == -17) {
            // Every parameter with a default was read, so the primary constructor is used
            result = RawAdNetworkAdConfig.PreRoll(
                    adNetwork = adNetwork ?: throw missingProperty("adNetwork", "adNetwork", reader),
                    zoneId = zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
                    gapTime = gapTime ?: throw missingProperty("gapTime", "gapTime", reader),
                    timeout = timeout ?: throw missingProperty("timeout", "timeout", reader),
                    options = options_ as AdOptions
            )
        } else {
            // The Int mask and DefaultConstructorMarker parameters pick Kotlin's synthetic
            // default-argument constructor, which is fetched once and reused.
            val localConstructor = constructorRef ?: RawAdNetworkAdConfig.PreRoll::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Time::class.java, Time::class.java, AdOptions::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Each missing required field throws missingProperty before the reflective call, so
            // only options can fall back to a default.
            result = localConstructor.newInstance(
                    adNetwork ?: throw missingProperty("adNetwork", "adNetwork", reader),
                    zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
                    gapTime ?: throw missingProperty("gapTime", "gapTime", reader),
                    timeout ?: throw missingProperty("timeout", "timeout", reader), options_, mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: RawAdNetworkAdConfig.PreRoll?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // options is always written, even when it holds the default, so every output object has
        // all five keys.
        writer.beginObject()
        writer.name("adNetwork")
        stringAdapter.toJson(writer, value.adNetwork)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.name("gapTime")
        timeAdapter.toJson(writer, value.gapTime)
        writer.name("timeout")
        timeAdapter.toJson(writer, value.timeout)
        writer.name("options")
        adOptionsAdapter.toJson(writer, value.options)
        writer.endObject()
    }

    /**
     * 50 is the exact length: 21 characters of prefix, 28 of type name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("RawAdNetworkAdConfig.PreRoll").append(')')
    }
}
