/*
 * Converts AdFillInfo to and from a JSON object with Moshi, using one nested adapter per field
 * type taken from the Moshi instance at construction. Reading matches each key against a fixed
 * name table and stores values in nullable locals. The object is built only after the whole JSON
 * object has been consumed, so every required field can be checked. Writing emits all nine keys in
 * a fixed order.
 */
package ir.tapsell.mediation.ad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import ir.tapsell.mediation.NetworkType
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.AdOptions

import com.squareup.moshi.internal.Util
import ir.tapsell.utils.common.Time

class AdFillInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdFillInfo>() {
    /**
     * selectName returns the position of a matched key in this list, so this order must stay in
     * step with the branch numbers in fromJson. A key with no match gives -1.
     */
    val optionsSelector: JsonReader.Options = JsonReader.Options.of("requestId", "zoneId",
            "waterfallId", "type", "adNetwork", "subNetwork", "requestResponseLatency",
            "connectionType", "options")

    /**
     * Shared by requestId, zoneId and waterfallId, which are all non-null strings. fromJson turns
     * a null result from this adapter into an error.
     */
    val requestIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestId")

    val typeAdapter: JsonAdapter<AdType> = moshi.adapter(AdType::class.java, emptySet(), "type")

    val adNetworkAdapter: JsonAdapter<AdNetwork.Name> = moshi.adapter(AdNetwork.Name::class.java, emptySet(), "adNetwork")

    /**
     * Reads the same String type, but its result is stored without a null check, so an absent key
     * and a JSON null both leave subNetwork null.
     */
    val subNetworkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subNetwork")

    val requestResponseLatencyAdapter: JsonAdapter<Time> =
            moshi.adapter(Time::class.java, emptySet(), "requestResponseLatency")

    val connectionTypeAdapter: JsonAdapter<NetworkType> =
            moshi.adapter(NetworkType::class.java, emptySet(), "connectionType")

    val optionsAdapter: JsonAdapter<AdOptions> = moshi.adapter(AdOptions::class.java, emptySet(), "options")

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(AdFillInfo)") }

    override fun fromJson(reader: JsonReader): AdFillInfo {
        // A local that is still null after the loop means its key never appeared. An explicit JSON
        // null for a required key is different: it throws unexpectedNull as soon as it is read.
        var requestId: String? = null
        var zoneId: String? = null
        var waterfallId: String? = null
        var type: AdType? = null
        var adNetwork: AdNetwork.Name? = null
        var subNetwork: String? = null
        var requestResponseLatency: Time? = null
        var connectionType: NetworkType? = null
        var options: AdOptions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, each later value overwrites the earlier one.
            when (reader.selectName(optionsSelector)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> requestId = requestIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("requestId", "requestId", reader)
                1 -> zoneId = requestIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId",
                        reader)
                2 -> waterfallId = requestIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("waterfallId", "waterfallId", reader)
                3 ->
                    type = typeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                4 -> adNetwork = adNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adNetwork",
                        "adNetwork", reader)
                5 -> subNetwork = subNetworkAdapter.fromJson(reader)
                6 -> requestResponseLatency =
                        requestResponseLatencyAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency", reader)
                7 -> connectionType = connectionTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("connectionType", "connectionType", reader)
                8 -> options = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options",
                        reader)
                else -> Unit
            }
        }
        reader.endObject()
        // Runs after endObject. missingProperty is checked in parameter order, so the first
        // required key that was never seen throws.
        return AdFillInfo(
                requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
                zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
                waterfallId = waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                adNetwork = adNetwork ?: throw Util.missingProperty("adNetwork", "adNetwork", reader),
                subNetwork = subNetwork,
                requestResponseLatency = requestResponseLatency ?:
                        throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader),
                connectionType = connectionType ?:
                        throw Util.missingProperty("connectionType", "connectionType", reader),
                options = options ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    /**
     * Writes all nine keys in constructor-parameter order and passes subNetwork to its adapter
     * even when it is null. A null value_ itself is refused with an exception rather than written
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AdFillInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestId")
        requestIdAdapter.toJson(writer, value_.requestId)
        writer.name("zoneId")
        requestIdAdapter.toJson(writer, value_.zoneId)
        writer.name("waterfallId")
        requestIdAdapter.toJson(writer, value_.waterfallId)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("adNetwork")
        adNetworkAdapter.toJson(writer, value_.adNetwork)
        writer.name("subNetwork")
        subNetworkAdapter.toJson(writer, value_.subNetwork)
        writer.name("requestResponseLatency")
        requestResponseLatencyAdapter.toJson(writer, value_.requestResponseLatency)
        writer.name("connectionType")
        connectionTypeAdapter.toJson(writer, value_.connectionType)
        writer.name("options")
        optionsAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
