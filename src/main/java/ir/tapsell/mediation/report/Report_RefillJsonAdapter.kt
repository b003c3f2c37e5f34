/*
 * Converts Report.Refill objects to and from JSON with Moshi, using one delegate adapter per field
 * type, each obtained from the Moshi instance when the adapter is built. fromJson matches each key
 * against a fixed option list and keeps the decoded values in locals. It then builds the object
 * directly when privacySettings was present, or otherwise through a reflectively found constructor
 * that applies Kotlin default arguments. Required fields that are missing or explicitly null raise
 * Moshi errors naming both the property and the JSON key. time and id are applied after
 * construction, and toJson writes all thirteen keys in one fixed order.
 */
package ir.tapsell.mediation.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ir.tapsell.mediation.AdFillStat
import ir.tapsell.mediation.NetworkType
import ir.tapsell.mediation.ad.request.AdNetworkFillResponse
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.network.model.DeviceTimeInfo
import ir.tapsell.mediation.network.model.PrivacySettings
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import ir.tapsell.utils.common.Time

class Report_RefillJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Report.Refill>() {

    @Volatile
    var constructorRef: Constructor<Report.Refill>? = null

    /**
     * Positions in this list are the indexes selectName returns, and the when branches in fromJson
     * depend on them. Reordering or inserting a name means renumbering those branches; for
     * example, "connection" is index 3.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "requestId",
            "zoneId",
            "configId",
            "connection",
            "adNetwork",
            "subNetwork",
            "requestResponseLatency",
            "response",
            "result",
            "deviceTimeInfo",
            "privacySettings",
            "time",
            "id"
        )
    /**
     * Shared by requestId, zoneId, configId and id, all of which reject a null result at their
     * call sites.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestId")
    val networkTypeAdapter: JsonAdapter<NetworkType> = moshi.adapter(NetworkType::class.java, emptySet(), "connectionType")
    val adNetworkNameAdapter: JsonAdapter<AdNetwork.Name> = moshi.adapter(AdNetwork.Name::class.java, emptySet(), "adNetwork")
    /**
     * Same String type as stringAdapter, but its caller does not reject a null result, so
     * subNetwork may be null.
     */
    val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subNetwork")
    /**
     * Used both for requestResponseLatency and for the "time" key.
     */
    val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(), "requestResponseLatency")
    /**
     * Builds the List<AdNetworkFillResponse> type at runtime, because a raw List class would lose
     * the element type the list adapter needs.
     */
    val fillResponseListAdapter: JsonAdapter<List<AdNetworkFillResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            AdNetworkFillResponse::class.java),
        emptySet(), "fillResponse")
    val fillStatAdapter: JsonAdapter<AdFillStat> = moshi.adapter(AdFillStat::class.java, emptySet(), "result")
    val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo> = moshi.adapter(DeviceTimeInfo::class.java, emptySet(), "deviceTimeInfo")
    val privacySettingsAdapter: JsonAdapter<PrivacySettings> = moshi.adapter(PrivacySettings::class.java, emptySet(), "privacySettings")

    /**
     * Keys may arrive in any order. A repeated key keeps its last value, and unknown keys are
     * skipped.
     */
    override fun fromJson(reader: JsonReader): Report.Refill {
        reader.beginObject()
        var requestId: String? = null
        var zoneId: String? = null
        var configId: String? = null
        var connectionType: NetworkType? = null
        var adNetwork: AdNetwork.Name? = null
        var subNetwork: String? = null
        var requestResponseLatency: Time? = null
        var fillResponse: List<AdNetworkFillResponse>? = null
        var result: AdFillStat? = null
        var deviceTimeInfo: DeviceTimeInfo? = null

        // Holds the decoded "time" value despite its name; it is applied to the object after
        // construction.
        var name: Time? = null
        var id: String? = null
        var privacySettings: PrivacySettings? = null
        // Bit 10 is cleared once privacySettings has been read; otherwise the defaults constructor is used
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options gives -1. Both the name and its whole value are
                    // consumed so the reader stays aligned; for example, an unknown "extra": {...}
                    // is dropped entirely.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails immediately here, while an absent key
                    // is only caught after endObject.
                    requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "requestId",
                        "requestId", reader
                    )
                }
                1 -> {
                    zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "zoneId",
                        "zoneId", reader
                    )
                }
                2 -> {
                    configId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "configId",
                        "configId",
                        reader
                    )
                }
                3 -> {
                    // The JSON key is "connection", while the error also names the property
                    // connectionType.
                    connectionType = networkTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "connectionType", "connection", reader
                        )
                }
                // No null check here: adNetwork and subNetwork accept an explicit JSON null.
                4 -> adNetwork = adNetworkNameAdapter.fromJson(reader)
                5 -> subNetwork = nullableStringAdapter.fromJson(reader)
                6 -> requestResponseLatency = timeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "requestResponseLatency",
                        "requestResponseLatency",
                        reader
                    )
                // The JSON key is "response"; the property it fills is fillResponse.
                7 -> fillResponse = fillResponseListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "fillResponse",
                        "response",
                        reader
                    )
                8 -> result = fillStatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)
                9 -> deviceTimeInfo = deviceTimeInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "deviceTimeInfo",
                        "deviceTimeInfo",
                        reader
                    )
                10 -> {
                    privacySettings = privacySettingsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "privacySettings",
                            "privacySettings",
                            reader
                        )
                    // Worked value: -1 is 0xffffffff, and clearing bit 10 (0x400) leaves
                    // 0xfffffbff, which is -1025. This exact value selects the direct constructor
                    // below.
                    mask = mask and 0xfffffbff.toInt()
                }
                // Decoded into the local called name. A JSON null here throws rather than falling
                // back to the constructor's time.
                11 -> name = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "time",
                    "time", reader
                )
                12 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        val localConstructor: Constructor<Report.Refill> =
            if (mask == 0xfffffbff.toInt()) {
                // Absent required keys are checked in this fixed order, so when several are
                // missing only the first in this sequence is reported.
                if (requestId == null) {
                    throw Util.missingProperty("requestId", "requestId", reader)
                }
                if (zoneId == null) {
                    throw Util.missingProperty("zoneId", "zoneId", reader)
                }
                if (configId == null) {
                    throw Util.missingProperty("configId", "configId", reader)
                }
                if (connectionType == null) {
                    throw Util.missingProperty(
                        "connectionType", "connection", reader
                    )
                }
                if (requestResponseLatency == null) {
                    throw Util.missingProperty(
                        "requestResponseLatency", "requestResponseLatency", reader
                    )
                }
                if (fillResponse == null) {
                    throw Util.missingProperty("fillResponse", "response", reader)
                }
                if (result == null) {
                    throw Util.missingProperty("result", "result", reader)
                }
                if (deviceTimeInfo == null) {
                    throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader)
                }

                // privacySettings!! cannot fail here, because reaching this branch means branch 10
                // assigned a non-null value.
                return Report.Refill(
                    requestId = requestId,
                    zoneId = zoneId,
                    configId = configId,
                    connectionType = connectionType,
                    adNetwork = adNetwork,
                    subNetwork = subNetwork,
                    requestResponseLatency = requestResponseLatency,
                    fillResponse = fillResponse,
                    result = result,
                    deviceTimeInfo = deviceTimeInfo,
                    privacySettings = privacySettings!!
                ).also {
                    // time and id are set after construction, so the values the object was built
                    // with are kept when the JSON lacks those keys.
                    it.time = name ?: it.time
                    it.id  = id ?: it.id
                }
            } else {
                // Looks up Kotlin's synthetic constructor, whose parameters are the eleven
                // property types followed by an int bit mask and a DefaultConstructorMarker.
                // Thanks to constructorRef, this runs only until a result is cached.
                this.constructorRef ?: Report.Refill::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    NetworkType::class.java,
                    AdNetwork.Name::class.java,
                    String::class.java,
                    Time::class.java,
                    List::class.java,
                    AdFillStat::class.java,
                    DeviceTimeInfo::class.java,
                    PrivacySettings::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
        // Only the defaults path reaches these checks, since the direct branch returns. They
        // repeat the required-key validation before the reflective call.
        if (requestId == null) {
            throw Util.missingProperty("requestId", "requestId", reader)
        }
        if (zoneId == null) {
            throw Util.missingProperty("zoneId", "zoneId", reader)
        }
        if (configId == null) {
            throw Util.missingProperty("configId", "configId", reader)
        }
        if (connectionType == null) {
            throw Util.missingProperty("connectionType", "connection", reader)
        }
        if (requestResponseLatency == null) {
            throw Util.missingProperty(
                "requestResponseLatency", "requestResponseLatency", reader
            )
        }
        if (fillResponse == null) {
            throw Util.missingProperty("fillResponse", "response", reader)
        }
        if (result == null) {
            throw Util.missingProperty("result", "result", reader)
        }
        if (deviceTimeInfo == null) {
            throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader)
        }
        // Passes mask so the synthetic constructor substitutes defaults for parameters whose bit
        // is set; here privacySettings is null, and null fills the marker argument.
        return localConstructor.newInstance(
                requestId,
                zoneId,
                configId,
                connectionType,
                adNetwork,
                subNetwork,
                requestResponseLatency,
                fillResponse,
                result,
                deviceTimeInfo,
                privacySettings,
                mask,
                null
            ).also {
                // Same post-construction fill as the direct path, so both paths treat time and id
                // alike.
                it.time = name ?: it.time
                it.id  = id ?: it.id
            }

    }

    /**
     * Requires a non-null value; wrapping this adapter with nullSafe() lets a null be written as
     * JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: Report.Refill?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options and under the JSON names fromJson reads,
        // such as "connection" and "response", so the output can be read back by this adapter.
        writer.beginObject()
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.name("configId")
        stringAdapter.toJson(writer, value.configId)
        writer.name("connection")
        networkTypeAdapter.toJson(writer, value.connection)
        writer.name("adNetwork")
        adNetworkNameAdapter.toJson(writer, value.adNetwork)
        writer.name("subNetwork")
        nullableStringAdapter.toJson(writer, value.subNetwork)
        writer.name("requestResponseLatency")
        timeAdapter.toJson(writer, value.requestResponseLatency)
        writer.name("response")
        fillResponseListAdapter.toJson(writer, value.fillResponse)
        writer.name("result")
        fillStatAdapter.toJson(writer, value.result)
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
     * Label returned when the adapter itself is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Report.Refill)"
    }
}
