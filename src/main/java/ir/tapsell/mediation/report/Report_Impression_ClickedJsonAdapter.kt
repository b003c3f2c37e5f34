/*
 * Converts Report.Impression.Clicked to and from JSON objects with Moshi. Field names are matched
 * against a fixed options table, each value is read by a per-type delegate adapter, and the
 * results are passed to a constructor; time and id are then set on the built instance. A bitmask
 * records whether the one defaulted constructor parameter, privacySettings, was present. That
 * choice selects either the primary constructor or the synthetic default-arguments constructor,
 * which is looked up by reflection and cached. Writing emits all twelve fields in the same order
 * as the options table.
 */
package ir.tapsell.mediation.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.tapsell.mediation.NetworkType
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.network.model.DeviceTimeInfo
import ir.tapsell.mediation.network.model.PrivacySettings
import com.squareup.moshi.internal.Util
import ir.tapsell.utils.common.Time
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

internal class Report_Impression_ClickedJsonAdapter(
    moshi: Moshi
): JsonAdapter<Report.Impression.Clicked>() {

    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on that
     * order, so inserting or reordering a name shifts every branch. The wire name for the
     * connection type is "connection".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestId",
        "waterfallId", "zoneId", "configId", "connection", "adNetwork", "subNetwork",
        "requestResponseLatency", "deviceTimeInfo", "privacySettings", "time", "id")

    /**
     * Shared by requestId, waterfallId, zoneId, configId and id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "requestId")

    private val connectionTypeAdapter: JsonAdapter<NetworkType> = moshi.adapter(NetworkType::class.java,
        emptySet(), "connectionType")

    private val adNetworkAdapter: JsonAdapter<AdNetwork.Name> = moshi.adapter(AdNetwork.Name::class.java,
        emptySet(), "adNetwork")

    private val subNetworkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "subNetwork")

    /**
     * Shared by requestResponseLatency and time.
     */
    private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java,
        emptySet(), "requestResponseLatency")

    private val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo> = moshi.adapter(DeviceTimeInfo::class.java,
        emptySet(), "deviceTimeInfo")

    private val privacySettingsAdapter: JsonAdapter<PrivacySettings> = moshi.adapter(PrivacySettings::class.java,
        emptySet(), "privacySettings")

    /**
     * Caches the reflective lookup so it normally runs once; volatile makes a constructor stored
     * by one thread visible to others. If two threads race on the first call, both look it up,
     * which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<Report.Impression.Clicked>? = null

    override fun fromJson(reader: JsonReader): Report.Impression.Clicked {
        var requestId: String? = null
        var waterfallId: String? = null
        var zoneId: String? = null
        var configId: String? = null
        var connectionType: NetworkType? = null
        var adNetwork: AdNetwork.Name? = null
        var subNetwork: String? = null
        var requestResponseLatency: Time? = null
        var deviceTimeInfo: DeviceTimeInfo? = null
        var privacySettings: PrivacySettings? = null
        var time: Time? = null
        var id: String? = null
        // Kotlin default-arguments bitmask: a set bit tells the synthetic constructor to use the
        // declared default for that parameter. It starts at -1, with all bits set and all defaults
        // requested. Bit 9, for the tenth parameter privacySettings, is cleared once that field is
        // read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                // Required fields throw on an explicit JSON null here; a missing key is only
                // detected after the loop.
                0 -> requestId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestId", "requestId", reader)
                1 -> waterfallId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("waterfallId", "waterfallId", reader)
                2 -> zoneId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("zoneId", "zoneId", reader)
                3 -> configId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("configId", "configId", reader)
                4 -> connectionType = connectionTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("connectionType", "connection", reader)
                // adNetwork and subNetwork accept null and are passed to the constructor as they
                // are.
                5 -> adNetwork = adNetworkAdapter.fromJson(reader)
                6 -> subNetwork = subNetworkAdapter.fromJson(reader)
                7 -> requestResponseLatency = timeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency", reader)
                8 -> deviceTimeInfo = deviceTimeInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader)
                9 -> {
                    privacySettings = privacySettingsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("privacySettings", "privacySettings", reader)
                    // 0xfffffdff is all ones except bit 9 (0x200), so this marks privacySettings
                    // as supplied: -1 and 0xfffffdff gives 0xfffffdff.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> time = timeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("time", "time", reader)
                11 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted parameters were present, so the primary constructor can be used directly
        if (mask0 == 0xfffffdff.toInt()) {
            // For example, input containing privacySettings leaves mask0 at 0xfffffdff, so this
            // branch runs, and the cast cannot fail because branch 9 already rejected null.
            return Report.Impression.Clicked(
                requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
                waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader),
                zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
                configId ?: throw Util.missingProperty("configId", "configId", reader),
                connectionType ?: throw Util.missingProperty("connectionType", "connection", reader),
                adNetwork,
                subNetwork,
                requestResponseLatency ?: throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader),
                deviceTimeInfo ?: throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader),
                privacySettings as PrivacySettings
            ).also {
                // time and id are not constructor parameters; when they are absent from the JSON,
                // the value set at construction is kept.
                it.time = time ?: it.time
                it.id = id ?: it.id
            }
        }

        // The parameter list mirrors the Kotlin synthetic constructor: the ten declared
        // parameters, then the int bitmask, then the marker type that sets it apart from the
        // primary constructor.
        val localConstructor: Constructor<Report.Impression.Clicked> = this.constructorRef ?: Report.Impression.Clicked::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, NetworkType::class.java, AdNetwork.Name::class.java,
                String::class.java, Time::class.java, DeviceTimeInfo::class.java, PrivacySettings::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

        // Reached only when privacySettings was absent, so mask0 is still -1, privacySettings is
        // null here, and the constructor substitutes its default. The trailing null fills the
        // marker slot.
        return localConstructor.newInstance(
            requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
            waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader),
            zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
            configId ?: throw Util.missingProperty("configId", "configId", reader),
            connectionType ?: throw Util.missingProperty("connectionType", "connection", reader),
            adNetwork,
            subNetwork,
            requestResponseLatency ?: throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader),
            deviceTimeInfo ?: throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader),
            privacySettings,
            mask0,
            null
        ).also {
            // Same rule as the primary path: absent keys keep the constructor's values.
            it.time = time ?: it.time
            it.id = id ?: it.id
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Report.Impression.Clicked?
    ) {
        // This adapter is non-null, so a null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, including time and id.
        writer.beginObject()
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("waterfallId")
        stringAdapter.toJson(writer, value.waterfallId)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.name("configId")
        stringAdapter.toJson(writer, value.configId)
        // The property is written under "connection", the same name fromJson matches at index 4.
        writer.name("connection")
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
        privacySettingsAdapter.toJson(writer, value.privacySettings)
        writer.name("time")
        timeAdapter.toJson(writer, value.time)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * The capacity 47 equals the length of the fixed string.
     */
    override fun toString(): String = StringBuilder(47).append("GeneratedJsonAdapter(Report.Impression.Clicked)")
        .toString()
}
