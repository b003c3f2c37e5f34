/*
 * Converts failed-impression reports between JSON and Report.Impression.Failed objects using
 * Moshi. fromJson matches each JSON name against the options table and keeps the value in a local
 * variable. It throws when a required field is null or absent, then builds the object in one of
 * two ways. If privacySettings was read, it calls the primary constructor. If not, it calls the
 * Kotlin defaults constructor, found by reflection and cached in constructorRef. time and id are
 * set on the built object only when present, and toJson writes all thirteen properties back under
 * fixed names.
 */
package ir.tapsell.mediation.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import ir.tapsell.mediation.NetworkType
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.network.model.DeviceTimeInfo
import ir.tapsell.mediation.network.model.PrivacySettings

import ir.tapsell.utils.common.Time

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Report_Impression_FailedJsonAdapter(moshi: Moshi) :
    JsonAdapter<Report.Impression.Failed>() {

    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * in fromJson. Index 4 is the JSON key "connection", which is stored in connectionType.
     */
    val options: JsonReader.Options = JsonReader.Options.of("requestId",
        "waterfallId", "zoneId", "configId", "connection", "adNetwork",
        "subNetwork", "requestResponseLatency", "message", "deviceTimeInfo",
        "privacySettings", "time", "id")

    /**
     * Shared by requestId, waterfallId, zoneId, configId, message and id, because all six are
     * plain strings.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestId")

    val connectionTypeAdapter: JsonAdapter<NetworkType> =
        moshi.adapter(NetworkType::class.java, emptySet(), "connectionType")

    val adNetworkAdapter: JsonAdapter<AdNetwork.Name> = moshi.adapter(AdNetwork.Name::class.java, emptySet(), "adNetwork")

    val subNetworkAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subNetwork")

    /**
     * Shared by requestResponseLatency and time.
     */
    val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(), "requestResponseLatency")

    val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo> =
        moshi.adapter(DeviceTimeInfo::class.java, emptySet(), "deviceTimeInfo")

    val privacySettingsAdapter: JsonAdapter<PrivacySettings> =
        moshi.adapter(PrivacySettings::class.java, emptySet(), "privacySettings")

    /**
     * Caches the reflective constructor lookup. Two threads calling at the same time for the first
     * time may each look it up; the last write is kept, and later calls reuse it.
     */
    @Volatile
    var constructorRef: Constructor<Report.Impression.Failed>? = null

    @Suppress("MagicNumber")
    override fun fromJson(reader: JsonReader): Report.Impression.Failed {
        // Bitmask for the defaults constructor: a cleared bit means that parameter was supplied.
        // It starts at -1, with every bit set.
        var mask = -1
        reader.beginObject()
        var requestId: String? = null
        var waterfallId: String? = null
        var zoneId: String? = null
        var configId: String? = null
        var connectionType: NetworkType? = null
        var adNetwork: AdNetwork.Name? = null
        var subNetwork: String? = null
        var requestResponseLatency: Time? = null
        var message: String? = null
        var deviceTimeInfo: DeviceTimeInfo? = null
        var privacySettings: PrivacySettings? = null
        var time: Time? = null
        var id: String? = null
        while (reader.hasNext()) {
            // An index of -1 means the name is not in options, so both the name and its value are
            // skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    requestId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("requestId", "requestId", reader)
                }
                1 -> {
                    waterfallId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("waterfallId", "waterfallId", reader)
                }
                2 -> {
                    zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId",
                        "zoneId", reader)
                }
                3 -> {
                    configId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configId",
                        "configId", reader)
                }
                4 -> {
                    connectionType = connectionTypeAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("connectionType", "connection", reader)
                }
                // adNetwork and subNetwork have no null check, here or at construction, so JSON
                // null or a missing key leaves them null.
                5 -> adNetwork = adNetworkAdapter.fromJson(reader)
                6 -> subNetwork = subNetworkAdapter.fromJson(reader)
                7 -> {
                    requestResponseLatency = timeAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency",
                        reader)
                }
                8 -> {
                    message = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("message", "message", reader)
                }
                9 -> {
                    deviceTimeInfo = deviceTimeInfoAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader)
                }
                10 -> {
                    privacySettings = privacySettingsAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("privacySettings", "privacySettings", reader)
                    // Clears bit 10 (value 1024), which is privacySettings' position as the
                    // eleventh constructor parameter: -1 minus 1024 gives -1025.
                    mask = -1025
                }
                11 -> {
                    time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                        "time", reader)
                }
                12 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<Report.Impression.Failed>
        // -1025 means privacySettings was present and nothing else needs a default, so the primary
        // constructor can be called without reflection.
        return if (mask == -1025) {
            @Suppress("UNCHECKED_CAST")
            Report.Impression.Failed(requestId ?: throw Util.missingProperty("requestId", "requestId", reader) ,
                waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader),
                zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader), configId ?: throw Util.missingProperty(
                    "configId", "configId", reader), connectionType ?: throw Util.missingProperty(
                    "connectionType", "connection", reader), adNetwork, subNetwork,
                requestResponseLatency ?: throw Util.missingProperty("requestResponseLatency",
                    "requestResponseLatency", reader), message ?: throw Util.missingProperty("message",
                    "message", reader), deviceTimeInfo ?: throw Util.missingProperty("deviceTimeInfo",
                    "deviceTimeInfo", reader), privacySettings as PrivacySettings).apply {
                // Keeps the value the constructor or initializer gave unless the JSON supplied
                // one, because time and id are not constructor parameters here.
                this.time = time ?: this.time
                this.id = id ?: this.id
            }
        } else {
            // privacySettings was not read, so the defaults constructor supplies it
            localConstructor = constructorRef ?: Report.Impression.Failed::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                NetworkType::class.java, AdNetwork.Name::class.java, String::class.java,
                Time::class.java, String::class.java, DeviceTimeInfo::class.java,
                PrivacySettings::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // mask is still -1 here, so the constructor applies the default for privacySettings,
            // which is passed as null. The trailing null fills the marker parameter.
            localConstructor.newInstance(requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
                waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader), zoneId ?:
                throw Util.missingProperty("zoneId", "zoneId", reader), configId ?: throw Util.missingProperty("configId",
                    "configId", reader), connectionType ?: throw Util.missingProperty("connectionType",
                    "connection", reader), adNetwork, subNetwork, requestResponseLatency
                    ?: throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader),
                message ?: throw Util.missingProperty("message", "message", reader), deviceTimeInfo
                    ?: throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader),
                privacySettings, mask, null).apply {
                this.time = time ?: this.time
                this.id = id ?: this.id
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Report.Impression.Failed?) {
        if (value == null) {
            // The object itself cannot be null. The message points callers to nullSafe() when a
            // null value has to be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property in a fixed order, including adNetwork and subNetwork when they are
        // null. How a null is written is left to each delegate adapter.
        writer.beginObject()
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("waterfallId")
        stringAdapter.toJson(writer, value.waterfallId)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.name("configId")
        stringAdapter.toJson(writer, value.configId)
        writer.name("connection")
        connectionTypeAdapter.toJson(writer, value.connection)
        writer.name("adNetwork")
        adNetworkAdapter.toJson(writer, value.adNetwork)
        writer.name("subNetwork")
        subNetworkAdapter.toJson(writer, value.subNetwork)
        writer.name("requestResponseLatency")
        timeAdapter.toJson(writer, value.requestResponseLatency)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("deviceTimeInfo")
        deviceTimeInfoAdapter.toJson(writer, value.deviceTimeInfo)
        writer.name("privacySettings")
        privacySettingsAdapter.toJson(writer, value.privacySettings)
        writer.name("time")
        timeAdapter.toJson(writer, value.time)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * 46 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters, the class
     * name is 24, and the closing parenthesis is 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("Report.Impression.Failed")
        append(')')
    }
}
