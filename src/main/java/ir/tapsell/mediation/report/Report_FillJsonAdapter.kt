/*
 * Converts Report.Fill to and from JSON with Moshi, using one child adapter per field type that is
 * built once in the constructor and reused on every call. fromJson reads keys in any order into
 * local variables, rejects explicit nulls and missing required keys, and then builds the object.
 * It uses the primary constructor when privacySettings was present, and otherwise a cached
 * reflective constructor so the class's own default fills that field. time and id are assigned
 * after construction. toJson writes the same fourteen keys back in a fixed order.
 */
package ir.tapsell.mediation.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import ir.tapsell.mediation.AdFillStat
import ir.tapsell.mediation.NetworkType
import ir.tapsell.mediation.ad.request.AdNetworkFillResponse
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.network.model.DeviceTimeInfo
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.utils.common.Time
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Report.Fill]. The `time` and `id` properties are not constructor
 * parameters and are assigned after the instance is created.
 */
internal class Report_FillJsonAdapter(moshi: Moshi) : JsonAdapter<Report.Fill>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches 0 to 13
     * in fromJson depend on this order. These are the JSON keys, which is why "connection",
     * "response" and "time" appear here even though the matching variables are named
     * connectionType, fillResponse and timestamp.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "requestId", "zoneId", "configId", "connection", "adNetwork",
            "subNetwork", "requestResponseLatency", "waterfallId", "response", "result",
            "deviceTimeInfo", "privacySettings", "time", "id"
    )

    /**
     * Shared by requestId, zoneId, configId, waterfallId and id. Each caller turns a null result
     * into an error, so none of those fields can be null.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "requestId")
    private val connectionTypeAdapter: JsonAdapter<NetworkType> =
            moshi.adapter(NetworkType::class.java, emptySet(), "connectionType")
    /**
     * Typed as nullable, and fromJson stores a JSON null for adNetwork as null instead of
     * throwing.
     */
    private val adNetworkAdapter: JsonAdapter<AdNetwork.Name?> =
            moshi.adapter(AdNetwork.Name::class.java, emptySet(), "adNetwork")
    /**
     * Kept apart from stringAdapter because subNetwork is the one string field allowed to be null.
     */
    private val subNetworkAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "subNetwork")
    /**
     * Reused for both requestResponseLatency and time.
     */
    private val timeAdapter: JsonAdapter<Time> =
            moshi.adapter(Time::class.java, emptySet(), "requestResponseLatency")
    /**
     * The parameterized List type lets Moshi pick an element adapter for AdNetworkFillResponse
     * rather than reading raw values.
     */
    private val fillResponseAdapter = moshi.adapter<List<AdNetworkFillResponse>>(
            Types.newParameterizedType(List::class.java, AdNetworkFillResponse::class.java), emptySet(),
            "fillResponse")
    private val resultAdapter: JsonAdapter<AdFillStat> =
            moshi.adapter(AdFillStat::class.java, emptySet(), "result")
    private val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo> =
            moshi.adapter(DeviceTimeInfo::class.java, emptySet(), "deviceTimeInfo")
    /**
     * Declared nullable, yet fromJson still throws on an explicit null; only a missing key leads
     * to the constructor default.
     */
    private val privacySettingsAdapter: JsonAdapter<PrivacySettings?> =
            moshi.adapter(PrivacySettings::class.java, emptySet(), "privacySettings")

    /**
     * Resolved on the first document that lacks privacySettings, then reused. Volatile makes the
     * stored reference visible across threads. Two first calls at once may each look it up, and
     * the later write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Report.Fill>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Report.Fill)"

    override fun fromJson(reader: JsonReader): Report.Fill {
        var requestId: String? = null
        var zoneId: String? = null
        var configId: String? = null
        var connectionType: NetworkType? = null
        var adNetwork: AdNetwork.Name? = null
        var subNetwork: String? = null
        var requestResponseLatency: Time? = null
        var waterfallId: String? = null
        var fillResponse: List<AdNetworkFillResponse>? = null
        var result: AdFillStat? = null
        var deviceTimeInfo: DeviceTimeInfo? = null
        var privacySettings: PrivacySettings? = null
        var timestamp: Time? = null
        var id: String? = null
        // Starts with every bit set (-1). Bit 11 (value 2048) stands for privacySettings and is
        // cleared only when that key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so new server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null throws unexpectedNull, which names both the property and
                    // the JSON key. A key that never appears is caught after the loop with
                    // missingProperty.
                    requestId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("requestId",
                            "requestId", reader)
                }

                1 -> {
                    zoneId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("zoneId",
                            "zoneId", reader)
                }

                2 -> {
                    configId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("configId",
                            "configId", reader)
                }

                3 -> {
                    // The JSON key "connection" fills the connectionType variable.
                    connectionType = connectionTypeAdapter.fromJson(reader)
                            ?: throw unexpectedNull("connectionType", "connection", reader)
                }

                // Both adNetwork and subNetwork stay null whether the key is absent or holds null.
                4 -> adNetwork = adNetworkAdapter.fromJson(reader)
                5 -> subNetwork = subNetworkAdapter.fromJson(reader)
                6 -> requestResponseLatency = timeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("requestResponseLatency", "requestResponseLatency",
                                reader)

                7 -> {
                    waterfallId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "waterfallId", "waterfallId", reader)
                }

                8 -> {
                    // The list arrives under the key "response".
                    fillResponse = fillResponseAdapter.fromJson(reader)
                            ?: throw unexpectedNull("fillResponse", "response", reader)
                }

                9 -> result = resultAdapter.fromJson(reader)
                        ?: throw unexpectedNull("result", "result", reader)
                10 -> deviceTimeInfo = deviceTimeInfoAdapter.fromJson(reader)
                        ?: throw unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader)
                11 -> {
                    privacySettings = privacySettingsAdapter.fromJson(reader)
                            ?: throw unexpectedNull("privacySettings",
                                    "privacySettings", reader)
                    // For example, -1 and -2049 gives -2049, which has only bit 11 cleared. That
                    // value is exactly what the check after the loop tests for.
                    mask = mask and -2049
                }

                // Read into timestamp and applied only after the object exists, since time is not
                // a constructor parameter.
                12 -> timestamp = timeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("time", "time", reader)
                13 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                else -> {}
            }
        }
        reader.endObject()
        // Equal to -2049 only when privacySettings was read. Branch 11 never stores null, so the
        // cast below cannot fail and every argument can go to the primary constructor.
        val result_ = if (mask == -2049) {
            Report.Fill(
                    requestId = requestId ?: throw missingProperty("requestId", "requestId", reader),
                    zoneId = zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
                    configId = configId ?: throw missingProperty("configId", "configId", reader),
                    connectionType = connectionType
                            ?: throw missingProperty("connectionType", "connection",
                                    reader),
                    adNetwork = adNetwork,
                    subNetwork = subNetwork,
                    requestResponseLatency = requestResponseLatency ?: throw missingProperty(
                            "requestResponseLatency", "requestResponseLatency", reader),
                    waterfallId = waterfallId ?: throw missingProperty("waterfallId",
                            "waterfallId", reader),
                    fillResponse = fillResponse ?: throw missingProperty("fillResponse", "response",
                            reader),
                    result = result ?: throw missingProperty("result", "result", reader),
                    deviceTimeInfo = deviceTimeInfo
                            ?: throw missingProperty("deviceTimeInfo",
                                    "deviceTimeInfo", reader),
                    privacySettings = privacySettings as PrivacySettings
            )
        } else {
            // The types listed must match the declared parameters in order, followed by Int for
            // the mask and the DefaultConstructorMarker class. Any change to Report.Fill's
            // constructor must be mirrored here, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor = constructorRef
                ?: Report.Fill::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        String::class.java, NetworkType::class.java,
                        AdNetwork.Name::class.java, String::class.java, Time::class.java,
                        String::class.java,
                        List::class.java, AdFillStat::class.java,
                        DeviceTimeInfo::class.java, PrivacySettings::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The mask still has bit 11 set, so this constructor uses Report.Fill's default for
            // privacySettings in place of the null passed. The trailing null fills the marker
            // slot. Required fields are checked before the call, just as in the other branch.
            localConstructor.newInstance(
                    requestId ?: throw missingProperty("requestId", "requestId", reader),
                    zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
                    configId ?: throw missingProperty("configId", "configId", reader),
                    connectionType ?: throw missingProperty("connectionType", "connection",
                            reader),
                    adNetwork,
                    subNetwork,
                    requestResponseLatency ?: throw missingProperty("requestResponseLatency",
                            "requestResponseLatency", reader),
                    waterfallId ?: throw missingProperty("waterfallId", "waterfallId", reader),
                    fillResponse ?: throw missingProperty("fillResponse", "response", reader),
                    result ?: throw missingProperty("result", "result", reader),
                    deviceTimeInfo ?: throw missingProperty("deviceTimeInfo", "deviceTimeInfo",
                            reader),
                    privacySettings, mask, null
            )
        }
        // When the key is absent, the value set during construction is kept. When it is present,
        // it replaces that value.
        result_.time = timestamp ?: result_.time
        result_.id = id ?: result_.id
        return result_
    }

    /**
     * The key names match the options list, so output from this method can be read back by
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, value: Report.Fill?) {
        if (value == null) {
            // Nulls are refused here; a caller that needs to write null must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.name("configId")
        stringAdapter.toJson(writer, value.configId)
        writer.name("connection")
        // The property is named connection here, while fromJson reads the same key into
        // connectionType.
        connectionTypeAdapter.toJson(writer, value.connection)
        writer.name("adNetwork")
        adNetworkAdapter.toJson(writer, value.adNetwork)
        writer.name("subNetwork")
        subNetworkAdapter.toJson(writer, value.subNetwork)
        writer.name("requestResponseLatency")
        timeAdapter.toJson(writer, value.requestResponseLatency)
        writer.name("waterfallId")
        stringAdapter.toJson(writer, value.waterfallId)
        writer.name("response")
        fillResponseAdapter.toJson(writer, value.fillResponse)
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.name("deviceTimeInfo")
        deviceTimeInfoAdapter.toJson(writer, value.deviceTimeInfo)
        writer.name("privacySettings")
        privacySettingsAdapter.toJson(writer, value.privacySettings)
        writer.name("time")
        // time and id are written last, and fromJson treats them separately from the constructor
        // arguments by assigning them afterwards.
        timeAdapter.toJson(writer, value.time)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
