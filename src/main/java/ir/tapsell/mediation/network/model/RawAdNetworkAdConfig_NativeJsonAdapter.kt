/*
 * Converts RawAdNetworkAdConfig.Native to and from a JSON object with Moshi. fromJson reads each
 * known key through a delegate adapter for its type. It records in a bit mask which of the two
 * defaulted fields were present. The mask then chooses between the plain constructor and a
 * synthetic defaults constructor, which is found by reflection and cached in constructorRef.
 * toJson writes all six fields back in a fixed order.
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

internal class RawAdNetworkAdConfig_NativeJsonAdapter(moshi: Moshi) : JsonAdapter<RawAdNetworkAdConfig.Native>() {
    /**
     * The order of the names fixes the indices selectName returns, from 0 for adNetwork to 5 for
     * options, and these match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adNetwork", "zoneId", "gapTime", "timeout", "nativeVideoOnly", "options")

    /**
     * One String adapter serves both adNetwork and zoneId, just as timeAdapter serves both gapTime
     * and timeout.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "adNetwork")

    private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(), "gapTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "nativeVideoOnly")

    private val nativeOptionsAdapter: JsonAdapter<AdOptions.Native> = moshi.adapter(AdOptions.Native::class.java, emptySet(), "options")

    /**
     * Filled by the first fromJson call that lacks a defaulted field; concurrent first calls may
     * each look up the constructor, and the last write stands.
     */
    @Volatile
    private var constructorRef: Constructor<RawAdNetworkAdConfig.Native>? = null

    override fun fromJson(reader: JsonReader): RawAdNetworkAdConfig.Native {
        var result: RawAdNetworkAdConfig.Native
        reader.beginObject()
        // Starts with every bit set. Clearing bit 4 or bit 5 records that nativeVideoOnly or
        // options was read, and a bit left set makes the defaults constructor use that parameter's
        // default.
        var mask0 = -1
        var adNetwork: String? = null
        var zoneId: String? = null
        var gapTime: Time? = null
        var timeout: Time? = null
        // Only a placeholder: when the key is absent, bit 4 stays set and the defaults constructor
        // ignores this value.
        var nativeVideoOnly: Boolean? = false
        var options_: AdOptions.Native? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // payload do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, while a repeated key just overwrites the
                // earlier value.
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
                    nativeVideoOnly = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "nativeVideoOnly", "nativeVideoOnly", reader
                    )
                    mask0 = mask0 and 0x10.inv()
                    }
                5 -> {
                    options_ = nativeOptionsAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "options_", "options", reader
                    )
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Clearing 0x10 and 0x20 from -1 gives -49, so this branch runs only when both defaulted
        // fields were read. For example, JSON with nativeVideoOnly but no options leaves mask0 at
        // -17, which takes the reflective branch and lets options take its default.
        if (mask0 == -49) {
            // Every parameter with a default was read, so the primary constructor is used
            result = RawAdNetworkAdConfig.Native(
                    adNetwork = adNetwork ?: throw missingProperty("adNetwork", "adNetwork", reader),
                    zoneId = zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
                    gapTime = gapTime ?: throw missingProperty("gapTime", "gapTime", reader),
                    timeout = timeout ?: throw missingProperty("timeout", "timeout", reader),
                    nativeVideoOnly = nativeVideoOnly!!,
                    options = options_ as AdOptions.Native
            )
        } else {
            // The trailing Int mask and marker parameters select the constructor Kotlin generates
            // for default arguments. It is looked up once and then reused.
            val localConstructor = constructorRef ?: RawAdNetworkAdConfig.Native::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Time::class.java, Time::class.java,
                    Boolean::class.javaPrimitiveType, AdOptions.Native::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The required fields are checked first, so a missing adNetwork, zoneId, gapTime or
            // timeout throws missingProperty before any constructor runs.
            result = localConstructor.newInstance(
                    adNetwork ?: throw missingProperty("adNetwork", "adNetwork", reader),
                    zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
                    gapTime ?: throw missingProperty("gapTime", "gapTime", reader),
                    timeout ?: throw missingProperty("timeout", "timeout", reader), nativeVideoOnly, options_,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: RawAdNetworkAdConfig.Native?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Defaulted fields are written too, so the output always carries all six keys.
        writer.beginObject()
        writer.name("adNetwork")
        stringAdapter.toJson(writer, value.adNetwork)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.name("gapTime")
        timeAdapter.toJson(writer, value.gapTime)
        writer.name("timeout")
        timeAdapter.toJson(writer, value.timeout)
        writer.name("nativeVideoOnly")
        booleanAdapter.toJson(writer, value.nativeVideoOnly)
        writer.name("options")
        nativeOptionsAdapter.toJson(writer, value.options)
        writer.endObject()
    }

    /**
     * The capacity of 49 is the exact length: 21 characters of prefix, 27 of type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("RawAdNetworkAdConfig.Native").append(')')
    }
}
