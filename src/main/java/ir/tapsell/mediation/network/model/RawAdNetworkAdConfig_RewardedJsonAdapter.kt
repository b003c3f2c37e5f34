/*
 * Converts between JSON objects and RawAdNetworkAdConfig.Rewarded with Moshi, handing each field
 * to a per-type adapter that is fetched once from the Moshi instance. fromJson collects the values
 * by their position in the options table. It uses a bit mask to record whether options, the only
 * defaulted field, appeared, then calls either the plain constructor or a defaults constructor
 * that is looked up by reflection once and cached. toJson writes the five fields back under the
 * same names in a fixed order.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.tapsell.mediation.adnetwork.AdOptions
import com.squareup.moshi.internal.Util
import ir.tapsell.utils.common.Time
import java.lang.reflect.Constructor

class RawAdNetworkAdConfig_RewardedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RawAdNetworkAdConfig.Rewarded>() {
    /**
     * Positions in this table are the indices that selectName returns below, so reordering the
     * names would send values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "adNetwork", "zoneId", "gapTime", "timeout", "options"
    )

    /**
     * Shared by adNetwork and zoneId, just as timeAdapter below serves both gapTime and timeout.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "adNetwork")

    private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
        "gapTime")

    private val adOptionsAdapter: JsonAdapter<AdOptions> =
        moshi.adapter(AdOptions::class.java, emptySet(), "options")

    /**
     * Cached defaults constructor, volatile so a lookup made on one thread is visible to others; a
     * race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RawAdNetworkAdConfig.Rewarded>? = null

    override fun fromJson(reader: JsonReader): RawAdNetworkAdConfig.Rewarded {
        reader.beginObject()

        var adNetwork: String? = null
        var zoneId: String? = null
        var gapTime: Time? = null
        var timeout: Time? = null
        var options: AdOptions? = null
        // A bit is cleared for each parameter with a default value that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key that is present with a null value fails here, which is a different error
                // from the missing-property check made after the loop.
                0 -> adNetwork = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adNetwork", "adNetwork", reader)
                1 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId", reader)
                2 -> gapTime = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gapTime", "gapTime", reader)
                3 -> timeout = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout", "timeout", reader)
                4 -> {
                    options = adOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
                    // Bit 4 matches the fifth constructor parameter, options, and is the only bit
                    // ever cleared, so after the loop mask0 is either -1 (absent) or -17
                    // (present).
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0x10 cleared is -17, so this branch runs only when options was read, which
        // is what makes the cast below non-null.
        return if (mask0 == -17) {
            RawAdNetworkAdConfig.Rewarded(
                adNetwork = adNetwork ?: throw Util.missingProperty("adNetwork", "adNetwork", reader),
                zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
                gapTime = gapTime ?: throw Util.missingProperty("gapTime", "gapTime", reader),
                timeout = timeout ?: throw Util.missingProperty("timeout", "timeout", reader),
                options = options as AdOptions
            )
        } else {
            // The defaults constructor takes the mask as an extra int, and each set bit (here bit
            // 4) makes the class supply its own default for that parameter, ignoring the null
            // options passed in.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
            RawAdNetworkAdConfig.Rewarded::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Time::class.java, Time::class.java, AdOptions::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val instance = constructor.newInstance(
                adNetwork ?: throw Util.missingProperty("adNetwork", "adNetwork", reader),
                zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
                gapTime ?: throw Util.missingProperty("gapTime", "gapTime", reader),
                timeout ?: throw Util.missingProperty("timeout", "timeout", reader),
                options,
                mask0, /* DefaultConstructorMarker */ null)
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: RawAdNetworkAdConfig.Rewarded?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
     * Capacity 51 is exactly the length of the resulting string.
     */
    override fun toString(): String = (StringBuilder(51).apply {
        append("GeneratedJsonAdapter(").append("RawAdNetworkAdConfig.Rewarded").append(')')
    }).toString()
}
