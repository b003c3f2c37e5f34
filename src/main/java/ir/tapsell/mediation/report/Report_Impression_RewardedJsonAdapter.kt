/*
 * Converts a rewarded impression report between JSON objects and Report.Impression.Rewarded
 * through Moshi, handing each field to a type adapter obtained once from the Moshi instance passed
 * in. fromJson collects every known key into a nullable local, then checks the required ones and
 * builds the object. A bit mask tracks whether privacySettings was present. When it was, the
 * primary constructor is called; when it was not, a reflected default-argument constructor is
 * called and cached. time and id are set on the built object afterwards, while toJson writes all
 * twelve keys in a fixed order.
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

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import ir.tapsell.utils.common.Time

/**
 * All delegate adapters are requested from moshi here, once per adapter instance, so fromJson and
 * toJson do no adapter lookup per call.
 */
class Report_Impression_RewardedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Report.Impression.Rewarded>() {

    /**
     * The position of each name is the index that selectName returns and that the when in fromJson
     * switches on. Reordering this list without renumbering those branches would put values into
     * the wrong fields. The JSON key "connection" fills the connectionType constructor argument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestId", "waterfallId",
            "zoneId", "configId", "connection", "adNetwork", "subNetwork",
            "requestResponseLatency", "deviceTimeInfo", "privacySettings", "time", "id")

    /**
     * Shared by every non-null String field: requestId, waterfallId, zoneId, configId and id. Only
     * subNetwork has its own nullable String adapter.
     */
    private val requestIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "requestId")
    private val connectionTypeAdapter: JsonAdapter<NetworkType> = moshi.adapter(NetworkType::class.java,
        emptySet(), "connectionType")
    private val adNetworkAdapter: JsonAdapter<AdNetwork.Name?> = moshi.adapter(AdNetwork.Name::class.java,
        emptySet(), "adNetwork")
    private val subNetworkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "subNetwork")
    /**
     * Serves both requestResponseLatency and time.
     */
    private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
        "requestResponseLatency")
    private val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo> = moshi.adapter(DeviceTimeInfo::class.java,
        emptySet(), "deviceTimeInfo")
    private val privacySettingsAdapter: JsonAdapter<PrivacySettings> = moshi.adapter(PrivacySettings::class.java,
        emptySet(), "privacySettings")

    /**
     * Caches the reflected default-argument constructor across calls and threads. Two threads may
     * each look it up once, and the second write just replaces an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<Report.Impression.Rewarded>? = null

    override fun fromJson(reader: JsonReader): Report.Impression.Rewarded {
        var requestId: String? = null
        var waterfallId: String? = null
        var zoneId: String? = null
        var configId: String? = null
        var connectionType: NetworkType? = null
        var adNetwork: AdNetwork.Name? = null
        var subAdNetwork: String? = null
        var requestResponseLatency: Time? = null
        var deviceTimeInfo: DeviceTimeInfo? = null
        var privacySettings: PrivacySettings? = null
        var time: Time? = null
        var id: String? = null

        // Bit 9 cleared means privacySettings was read and the default must not be applied
        var mask0 = -1
        // Keys may arrive in any order. A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here with unexpectedNull. An
                // absent key fails later with missingProperty.
                0 -> requestId = requestIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId",
                    "requestId", reader)
                1 -> waterfallId = requestIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waterfallId",
                    "waterfallId", reader)
                2 -> zoneId = requestIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId",
                    "zoneId", reader)
                3 -> configId = requestIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configId",
                    "configId", reader)
                4 -> connectionType = connectionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectionType",
                    "connection", reader)
                // adNetwork and subNetwork accept null. A missing key also leaves them null, and
                // no default is applied because the mask tracks only privacySettings.
                5 -> adNetwork = adNetworkAdapter.fromJson(reader)
                6 -> subAdNetwork = subNetworkAdapter.fromJson(reader)
                7 -> requestResponseLatency = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestResponseLatency",
                    "requestResponseLatency", reader)
                8 -> deviceTimeInfo = deviceTimeInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceTimeInfo",
                    "deviceTimeInfo", reader)
                9 -> {
                    privacySettings = privacySettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacySettings",
                        "privacySettings", reader)
                    // Starting from -1 (0xffffffff), clearing bit 9 (0x200) gives 0xfffffdff,
                    // which is -513.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                    "time", reader)
                11 -> id = requestIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
            }
        }
        reader.endObject()

        // The mask equals 0xfffffdff only when privacySettings was read. Any other value means
        // that property must take its declared default.
        val result = when (mask0) {
            0xfffffdff.toInt() -> {
                // The cast to PrivacySettings cannot fail on this branch, because bit 9 is cleared
                // only after a non-null value was stored.
                Report.Impression.Rewarded(
                    requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
                    waterfallId = waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader),
                    zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
                    configId = configId ?: throw Util.missingProperty("configId", "configId", reader),
                    connectionType = connectionType ?: throw Util.missingProperty("connectionType", "connection", reader),
                    adNetwork = adNetwork,
                    subNetwork = subAdNetwork,
                    requestResponseLatency = requestResponseLatency ?: throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader),
                    deviceTimeInfo = deviceTimeInfo ?: throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader),
                    privacySettings = privacySettings as PrivacySettings
                )
            }
            else -> {
                // The parameter list mirrors the ten constructor arguments, followed by the Int
                // mask and the marker type of Kotlin's synthetic default-argument constructor.
                val constructor = constructorRef
                    ?: Report.Impression.Rewarded::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        NetworkType::class.java, AdNetwork.Name::class.java,
                        String::class.java, Time::class.java, DeviceTimeInfo::class.java,
                        PrivacySettings::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
                // With privacySettings absent, the arguments end with a null privacySettings, mask
                // -1 and a null marker. Bit 9 set tells that constructor to compute the default
                // for the tenth parameter instead of using the null.
                constructor.newInstance(
                    requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
                    waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader),
                    zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
                    configId ?: throw Util.missingProperty("configId", "configId", reader),
                    connectionType ?: throw Util.missingProperty("connectionType", "connection", reader),
                    adNetwork, subAdNetwork,
                    requestResponseLatency ?: throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader),
                    deviceTimeInfo ?: throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader),
                    privacySettings, mask0, null)
            }
        }

        // time and id are not constructor arguments. An absent key leaves the value the object got
        // at construction, because an explicit null has already thrown above.
        result.time = time ?: result.time
        result.id = id ?: result.id

        return result
    }

    override fun toJson(writer: JsonWriter, value: Report.Impression.Rewarded?) {
        // Null reports are rejected outright. Callers needing null support must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("requestId")
        requestIdAdapter.toJson(writer, value.requestId)
        writer.name("waterfallId")
        requestIdAdapter.toJson(writer, value.waterfallId)
        writer.name("zoneId")
        requestIdAdapter.toJson(writer, value.zoneId)
        writer.name("configId")
        requestIdAdapter.toJson(writer, value.configId)
        writer.name("connection")
        // Written under the key "connection", which matches the name fromJson reads at index 4.
        connectionTypeAdapter.toJson(writer, value.connection)
        writer.name("adNetwork")
        adNetworkAdapter.toJson(writer, value.adNetwork)
        writer.name("subNetwork")
        subNetworkAdapter.toJson(writer, value.subNetwork)
        writer.name("requestResponseLatency")
        timeAdapter.toJson(writer, value.requestResponseLatency)
        writer.name("deviceTimeInfo")
        deviceTimeInfoAdapter.toJson(writer, value.deviceTimeInfo)
        writer.name("privacySettings")
        this.privacySettingsAdapter.toJson(writer, value.privacySettings)
        writer.name("time")
        timeAdapter.toJson(writer, value.time)
        writer.name("id")
        requestIdAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * The 48 is only the builder's starting capacity. The produced text identifies the adapter's
     * target type.
     */
    override fun toString() = buildString(48) {
        append("GeneratedJsonAdapter(").append("Report.Impression.Rewarded").append(')')
    }


}
