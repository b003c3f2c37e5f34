/*
 * Converts AdNetworkConfig to and from a JSON object with the keys name, appKey, appId and
 * timeout, using one adapter per field taken from the given Moshi at construction. Reading gathers
 * each field into a local and records in a bitmask which of the two defaulted fields appeared. It
 * then builds the object through the plain constructor when both appeared, or through a cached
 * reflective constructor that applies the defaults otherwise. Writing emits all four keys in that
 * fixed order.
 */
package ir.tapsell.mediation.adnetwork.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import ir.tapsell.mediation.adnetwork.AdNetwork

import com.squareup.moshi.internal.Util

import ir.tapsell.utils.common.Time

import java.lang.reflect.Constructor

class AdNetworkConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdNetworkConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "appKey", "appId", "timeout")

    private val nameAdapter: JsonAdapter<AdNetwork.Name> =
            moshi.adapter<AdNetwork.Name>(AdNetwork.Name::class.java, emptySet(),
            "name")

    private val keyAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "key")

    private val idAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    private val timeoutAdapter: JsonAdapter<Time> = moshi.adapter<Time>(Time::class.java,
            emptySet(), "timeout")

    /**
     * The reflective constructor is looked up on the first read that lacks appId or timeout and
     * reused afterwards; it is volatile so other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<AdNetworkConfig>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AdNetworkConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): AdNetworkConfig {
        var name: AdNetwork.Name? = null
        var key: String? = null
        var id: String? = null
        var timeout: Time? = null
        // Every bit starts set. Bit 0x4 is cleared when appId is read and bit 0x8 when timeout is
        // read, so a bit still set marks a parameter left to its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for name or appKey throws at once, while a missing key throws only
                // after the whole object is read.
                0 -> name = this.nameAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name",
                        reader)
                1 -> key = this.keyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("key", "appKey",
                        reader)
                2 -> {
                    id = this.idAdapter.fromJson(reader)

                    mask = mask and 0x4.inv()
                }
                3 -> {
                    timeout = this.timeoutAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("timeout", "timeout",
                            reader)

                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff3 means both optional bits were cleared. For example, JSON without
        // appId leaves the mask at 0xfffffff7 and takes the reflective path, which gives id its
        // default. The timeout!! is sound because bit 0x8 is cleared only after a non-null timeout
        // is stored.
        if (mask == 0xfffffff3.toInt()) {
            return AdNetworkConfig(
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    key = key ?: throw Util.missingProperty("key", "appKey", reader),
                    id = id,
                    timeout = timeout!!
            )
        } else {
            val localConstructor: Constructor<AdNetworkConfig>? = this.constructorRef
                    ?: AdNetworkConfig::class.java.getDeclaredConstructor(AdNetwork.Name::class.java,
                    String::class.java, String::class.java, Time::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells this constructor which arguments to replace with defaults, so a null
            // timeout passed here becomes one second; the final null fills the marker slot.
            return localConstructor!!.newInstance(
                    name ?: throw Util.missingProperty("name", "name", reader),
                    key ?: throw Util.missingProperty("key", "appKey", reader),
                    id,
                    timeout,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdNetworkConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nameAdapter.toJson(writer, value_.name)
        writer.name("appKey")
        this.keyAdapter.toJson(writer, value_.key)
        writer.name("appId")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("timeout")
        this.timeoutAdapter.toJson(writer, value_.timeout)
        writer.endObject()
    }
}
