/*
 * Converts between JSON objects and RawAdNetworkConfig with Moshi, mapping the JSON keys appKey
 * and appId onto the properties key and id. fromJson gathers the values and clears a mask bit for
 * each defaulted field it sees (appId and timeout). It then picks the plain constructor when both
 * of those appeared, and otherwise a reflectively found defaults constructor that it caches.
 * toJson writes the fields back under the JSON names in a fixed order.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ir.tapsell.utils.common.Time
import java.lang.reflect.Constructor

class RawAdNetworkConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RawAdNetworkConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "appKey", "appId", "timeout"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * A separate nullable adapter lets appId carry an explicit JSON null without error, unlike
     * name and appKey.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
        "timeout")

    @Volatile
    private var constructorRef: Constructor<RawAdNetworkConfig>? = null

    override fun fromJson(reader: JsonReader): RawAdNetworkConfig {
        reader.beginObject()

        var name: String? = null
        var key: String? = null
        var id: String? = null
        var timeout: Time? = null
        // A bit is cleared for each parameter with a default value that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // The error names both the Kotlin property key and the JSON key appKey.
                1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "appKey", reader)
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // An explicit null still clears the bit, so that null is kept rather than
                    // replaced by the default.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    timeout = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout", "timeout", reader)
                    // Bit 3 belongs to the fourth parameter, timeout.
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x4 and 0x8 cleared is -13, meaning both defaulted fields were present, so
        // timeout is non-null for the cast and id holds whatever the JSON gave.
        return if (mask0 == -13) {
            RawAdNetworkConfig(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                key = key ?: throw Util.missingProperty("key", "appKey", reader),
                id = id,
                timeout = timeout as Time
            )
        } else {
            // For example, JSON with only name and appKey leaves mask0 at -1, so bits 2 and 3 are
            // set and the constructor fills in id = null and timeout = 1L.seconds, ignoring the
            // nulls passed for them.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
            RawAdNetworkConfig::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Time::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val instance = constructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                key ?: throw Util.missingProperty("key", "appKey", reader),
                id, timeout, mask0, /* DefaultConstructorMarker */ null)
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: RawAdNetworkConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("appKey")
        stringAdapter.toJson(writer, value.key)
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("timeout")
        timeAdapter.toJson(writer, value.timeout)
        writer.endObject()
    }

    /**
     * Capacity 40 equals the length of the built string.
     */
    override fun toString(): String = (StringBuilder(40).apply {
        append("GeneratedJsonAdapter(").append("RawAdNetworkConfig").append(')')
    }).toString()
}
