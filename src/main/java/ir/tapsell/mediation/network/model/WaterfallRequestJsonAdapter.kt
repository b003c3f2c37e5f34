/*
 * Reads and writes a WaterfallRequest as a JSON object with the keys connectionType, carrier,
 * privacySettings and extraParams. fromJson matches each key against the options table and decodes
 * its value with that field's adapter. It also records in an int mask whether privacySettings and
 * extraParams were read. The mask then decides between calling the constructor directly and
 * reflectively calling the Kotlin defaults constructor, whose handle is cached in constructorRef.
 * toJson writes the four keys in a fixed order.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

/**
 * Moshi Adapter
 */
class WaterfallRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<WaterfallRequest>() {
    /**
     * Order matters here: selectName returns the index of the matched key in this list, and
     * fromJson's branches 0 to 3 rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("connectionType", "carrier",
            "privacySettings", "extraParams")

    private val connectionTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "connectionType")

    private val carrierAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "carrier")

    private val privacySettingsAdapter: JsonAdapter<PrivacySettings> =
            moshi.adapter(PrivacySettings::class.java, emptySet(), "privacySettings")

    private val extraParamsAdapter: JsonAdapter<ExtraParams> =
            moshi.adapter(ExtraParams::class.java, emptySet(), "extraParams")

    /**
     * Looked up on the first reflective build and reused after that; volatile so that a reference
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<WaterfallRequest>? = null

    override fun toString(): String {
        // The capacity of 38 is the exact length: 21 for the prefix, 16 for the class name and 1
        // for the closing parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("WaterfallRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): WaterfallRequest {
        var connectionType: String? = null
        var carrier: String? = null
        var privacySettings: PrivacySettings? = null
        var extraParams: ExtraParams? = null
        // All bits start set. A set bit at a parameter's position asks the defaults constructor to
        // use that parameter's default, and reading a key clears its bit. Bits 2 and 3 belong to
        // privacySettings and extraParams.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is not in options gives -1 and is skipped. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    connectionType = connectionTypeAdapter.fromJson(reader)
                    // A connectionType that is present but null fails here; an absent one fails
                    // after the loop with missingProperty.
                    if (connectionType == null) {
                        throw Util.unexpectedNull("connectionType", "connectionType", reader)
                    }

                }

                1 -> {
                    carrier = carrierAdapter.fromJson(reader)

                }

                2 -> {
                    privacySettings = privacySettingsAdapter.fromJson(reader)
                    if (privacySettings == null) {
                        throw Util.unexpectedNull("privacySettings", "privacySettings", reader)
                    }

                    // The bit is cleared only after the null check, so a cleared bit always means
                    // a non-null value was read.
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    extraParams = extraParamsAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, which means both keys were read. Example:
        // with only connectionType and privacySettings the mask is 0xfffffffb. Bit 3 stays set, so
        // the reflective branch runs and extraParams takes its default.
        if (mask == 0xfffffff3.toInt()) {
            // Every defaulted property was read, so the primary constructor is used
            return WaterfallRequest(
                    connectionType = connectionType ?: throw Util.missingProperty("connectionType",
                            "connectionType", reader),
                    carrier = carrier,
                    privacySettings = privacySettings as PrivacySettings,
                    extraParams = extraParams)
        } else {
            // Reflection instantiation
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<WaterfallRequest> = this.constructorRef ?:
            WaterfallRequest::class.java.getDeclaredConstructor((String::class.java), (String::class.java),
                    (PrivacySettings::class.java), (ExtraParams::class.java),
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the constructor-marker parameter. privacySettings or
            // extraParams may be null here when absent, and their set mask bits tell the
            // constructor to use defaults instead.
            return constructor.newInstance(connectionType ?: throw Util.missingProperty("connectionType",
                    "connectionType", reader), carrier, privacySettings, extraParams, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WaterfallRequest?) {
        // Null is rejected rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connectionType")
        connectionTypeAdapter.toJson(writer, value_.connectionType)
        writer.name("carrier")
        carrierAdapter.toJson(writer, value_.carrier)
        writer.name("privacySettings")
        privacySettingsAdapter.toJson(writer, value_.privacySettings)
        writer.name("extraParams")
        extraParamsAdapter.toJson(writer, value_.extraParams)
        writer.endObject()
    }
}
