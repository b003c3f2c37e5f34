/*
 * Converts Report.Impression.Verified objects to and from JSON objects with Moshi. The constructor
 * builds one delegate adapter per field type. fromJson matches each key against the options table,
 * hands the value to the matching delegate, and records in a bit mask whether the defaulted
 * privacySettings argument arrived. When it arrived, the Kotlin constructor is called directly;
 * otherwise a reflective defaults constructor is looked up once, cached, and given the mask. The
 * time and id values are not constructor arguments, so they are assigned after the object exists,
 * and toJson writes every field back under the same keys.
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
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import ir.tapsell.utils.common.Time
import java.lang.reflect.Constructor

internal class Report_Impression_VerifiedJsonAdapter(moshi: Moshi) :
    JsonAdapter<Report.Impression.Verified>() {
    /**
     * Key order matters here: selectName returns a key's position in this list, and the when
     * branches 0 through 11 in fromJson rely on it. Adding or reordering a key means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestId", "waterfallId",
        "zoneId", "configId", "connection", "adNetwork", "subNetwork", "requestResponseLatency",
        "deviceTimeInfo", "privacySettings", "time", "id")

    /**
     * Shared by requestId, waterfallId, zoneId, configId and id; the last argument only names the
     * property in Moshi's messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "requestId")

    private val connectionTypeAdapter: JsonAdapter<NetworkType> =
        moshi.adapter(NetworkType::class.java, emptySet(), "connectionType")

    private val adNetworkAdapter: JsonAdapter<AdNetwork.Name> =
        moshi.adapter(AdNetwork.Name::class.java, emptySet(), "adNetwork")

    private val subNetworkAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subNetwork")

    /**
     * Serves both requestResponseLatency and time, since both hold a Time.
     */
    private val timeAdapter: JsonAdapter<Time> =
        moshi.adapter(Time::class.java, emptySet(), "requestResponseLatency")

    private val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo> =
        moshi.adapter(DeviceTimeInfo::class.java, emptySet(), "deviceTimeInfo")

    private val privacySettingsAdapter: JsonAdapter<PrivacySettings> =
        moshi.adapter(PrivacySettings::class.java, emptySet(), "privacySettings")

    /**
     * Holds the defaults constructor, found by reflection the first time it is needed and kept for
     * later calls. Being volatile, a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<Report.Impression.Verified>? = null

    /**
     * Reads one JSON object into a Verified. Required fields are checked only after the whole
     * object has been consumed, so key order in the input does not matter.
     */
    override fun fromJson(reader: JsonReader): Report.Impression.Verified {
        var requestId: String? = null
        var waterfallId: String? = null
        var zoneId: String? = null
        var configId: String? = null
        var connection: NetworkType? = null
        var adNetwork: AdNetwork.Name? = null
        var subNetwork: String? = null
        var requestResponseLatency: Time? = null
        var deviceTimeInfo: DeviceTimeInfo? = null
        var privacySettings: PrivacySettings? = null
        var time: Time? = null
        var id: String? = null
        // Holds one bit per constructor parameter, and starting at -1 sets every bit, meaning use
        // the default. Only bit 9, for privacySettings, is ever cleared in this method.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a JSON null fails here through unexpectedNull, while an
                // absent key is only reported later through missingProperty.
                0 -> requestId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("requestId",
                    "requestId", reader)
                1 -> waterfallId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("waterfallId",
                    "waterfallId", reader)
                2 -> zoneId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("zoneId",
                    "zoneId", reader)
                3 -> configId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("configId",
                    "configId", reader)
                4 -> connection = connectionTypeAdapter.fromJson(reader) ?: throw unexpectedNull("connectionType",
                    "connection", reader)
                // adNetwork and subNetwork accept a JSON null. If they are absent, they stay null
                // and are passed as null to the constructor.
                5 -> adNetwork = adNetworkAdapter.fromJson(reader)
                6 -> subNetwork = subNetworkAdapter.fromJson(reader)
                7 -> requestResponseLatency = timeAdapter.fromJson(reader) ?: throw unexpectedNull("requestResponseLatency",
                    "requestResponseLatency", reader)
                8 -> deviceTimeInfo = deviceTimeInfoAdapter.fromJson(reader) ?: throw unexpectedNull("deviceTimeInfo",
                    "deviceTimeInfo", reader)
                9 -> {
                    privacySettings = privacySettingsAdapter.fromJson(reader) ?: throw unexpectedNull("privacySettings",
                        "privacySettings", reader)
                    // privacySettings has a default value; clear its bit once it was read
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> time = timeAdapter.fromJson(reader) ?: throw unexpectedNull("time", "time",
                    reader)
                11 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        // Read once into a local, so the null check and the later use see the same value.
        val localConstructor: Constructor<Report.Impression.Verified>? = this.constructorRef
        // Worked number: -1 is 0xffffffff, and clearing 0x200 gives 0xfffffdff. Equality therefore
        // means privacySettings was read and the plain constructor can take it. If the key was
        // absent, mask0 stays -1 and the else branch runs.
        val result: Report.Impression.Verified = if (mask0 == 0xfffffdff.toInt()) {
            val requestIdNonNull = requestId ?: throw missingProperty("requestId", "requestId",
                reader)
            val waterfallIdNonNull = waterfallId ?: throw missingProperty("waterfallId",
                "waterfallId", reader)
            val zoneIdNonNull = zoneId ?: throw missingProperty("zoneId", "zoneId", reader)
            val configIdNonNull = configId ?: throw missingProperty("configId", "configId", reader)
            val connectionNonNull = connection ?: throw missingProperty("connectionType",
                "connection", reader)
            val requestResponseLatencyNonNull = requestResponseLatency ?: throw missingProperty(
                "requestResponseLatency", "requestResponseLatency", reader)
            val deviceTimeInfoNonNull = deviceTimeInfo ?: throw
                    missingProperty("deviceTimeInfo", "deviceTimeInfo", reader)
            // The cast holds because this branch is reached only after the privacySettings branch
            // has stored a non-null value.
            Report.Impression.Verified(requestId = requestIdNonNull, waterfallId = waterfallIdNonNull,
                zoneId = zoneIdNonNull, configId = configIdNonNull, connectionType = connectionNonNull,
                adNetwork = adNetwork, subNetwork = subNetwork, requestResponseLatency = requestResponseLatencyNonNull,
                deviceTimeInfo = deviceTimeInfoNonNull, privacySettings = privacySettings as PrivacySettings)
        } else {
            // The signature lists the ten constructor parameters, then the Int mask and the marker
            // type that Kotlin adds to the constructor it generates for default arguments.
            // Changing a parameter of Verified means updating this list.
            val localConstructor: Constructor<Report.Impression.Verified> = localConstructor ?:
                    Report.Impression.Verified::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        NetworkType::class.java, AdNetwork.Name::class.java, String::class.java,
                        Time::class.java, DeviceTimeInfo::class.java, PrivacySettings::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                        this@Report_Impression_VerifiedJsonAdapter.constructorRef = this
            }
            val requestIdNonNull = requestId ?: throw missingProperty("requestId", "requestId",
                reader)
            val waterfallIdNonNull = waterfallId ?: throw missingProperty("waterfallId",
                "waterfallId", reader)
            val zoneIdNonNull = zoneId ?: throw missingProperty("zoneId", "zoneId", reader)
            val configIdNonNull = configId ?: throw missingProperty("configId", "configId", reader)
            val connectionNonNull = connection ?: throw missingProperty("connectionType",
                "connection", reader)
            val requestResponseLatencyNonNull = requestResponseLatency ?: throw missingProperty(
                "requestResponseLatency", "requestResponseLatency", reader)
            val deviceTimeInfoNonNull = deviceTimeInfo ?: throw
                    missingProperty("deviceTimeInfo", "deviceTimeInfo", reader)
            // Here privacySettings is null and bit 9 of mask0 is set, which makes the generated
            // constructor substitute the declared default. The trailing null fills the marker
            // slot.
            localConstructor.newInstance(requestIdNonNull, waterfallIdNonNull, zoneIdNonNull,
                configIdNonNull, connectionNonNull, adNetwork, subNetwork,
                requestResponseLatencyNonNull, deviceTimeInfoNonNull, privacySettings, mask0, null)
        }
        // time and id only overwrite the object's own values when their keys were present, so
        // absent keys keep whatever the constructor assigned.
        result.time = time ?: result.time
        result.id = id ?: result.id
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Report.Impression.Verified?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including a null adNetwork or subNetwork. Each key matches an
        // entry in the options list, so fromJson recognises it.
        writer.beginObject()
        writer.name("requestId")
        stringAdapter.toJson(writer, value_.requestId)
        writer.name("waterfallId")
        stringAdapter.toJson(writer, value_.waterfallId)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value_.zoneId)
        writer.name("configId")
        stringAdapter.toJson(writer, value_.configId)
        writer.name("connection")
        connectionTypeAdapter.toJson(writer, value_.connection)
        writer.name("adNetwork")
        adNetworkAdapter.toJson(writer, value_.adNetwork)
        writer.name("subNetwork")
        subNetworkAdapter.toJson(writer, value_.subNetwork)
        writer.name("requestResponseLatency")
        timeAdapter.toJson(writer, value_.requestResponseLatency)
        writer.name("deviceTimeInfo")
        deviceTimeInfoAdapter.toJson(writer, value_.deviceTimeInfo)
        writer.name("privacySettings")
        privacySettingsAdapter.toJson(writer, value_.privacySettings)
        writer.name("time")
        timeAdapter.toJson(writer, value_.time)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, so the adapter can be identified when it
     * appears in logs or error text.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("Report.Impression.Verified").append(')')
    }
}
