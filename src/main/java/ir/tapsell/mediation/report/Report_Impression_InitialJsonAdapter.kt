/*
 * Converts a tracked impression report between a JSON object and a `Report.Impression.Initial`, in
 * both directions, using one sub-adapter per field type. `fromJson` reads keys in any order into
 * local variables and records in `mask` whether `privacySettings` appeared. It then builds the
 * object either through the normal constructor or through a reflected default-argument constructor
 * that is looked up once and cached. `time` and `id` are applied after construction, and `toJson`
 * writes all twelve keys in a fixed order.
 */
package ir.tapsell.mediation.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ir.tapsell.mediation.NetworkType
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.network.model.DeviceTimeInfo
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.utils.common.Time
import java.lang.reflect.Constructor

public class Report_Impression_InitialJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Report.Impression.Initial>() {
  /**
   * `selectName` returns a position in this list, so the `when` branch numbers in `fromJson`
   * depend on this exact order; a key not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestId", "waterfallId",
      "zoneId", "configId", "connection", "adNetwork", "subNetwork", "requestResponseLatency",
      "deviceTimeInfo", "privacySettings", "time", "id")

  /**
   * Shared by `requestId`, `waterfallId`, `zoneId`, `configId` and `id`; its result is checked for
   * null at each use.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "requestId")

  private val networkTypeAdapter: JsonAdapter<NetworkType> =
      moshi.adapter(NetworkType::class.java, emptySet(), "connectionType")

  private val adNetworkAdapter: JsonAdapter<AdNetwork.Name> =
      moshi.adapter(AdNetwork.Name::class.java, emptySet(), "adNetwork")

  private val subNetworkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "subNetwork")

  /**
   * Reused for both `requestResponseLatency` and `time`.
   */
  private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
      "requestResponseLatency")

  private val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo> =
      moshi.adapter(DeviceTimeInfo::class.java, emptySet(), "deviceTimeInfo")

  private val privacySettingsAdapter: JsonAdapter<PrivacySettings> =
      moshi.adapter(PrivacySettings::class.java, emptySet(), "privacySettings")

  /**
   * Cached reflective constructor; threads racing on the first lookup may each fetch it, and they
   * all store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Report.Impression.Initial>? = null

  override fun fromJson(reader: JsonReader): Report.Impression.Initial {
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
    // Starts with every bit set; only the `privacySettings` branch changes it.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here at once, while a key that is absent is only reported
        // after the whole object has been read.
        0 -> requestId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requestId", "requestId", reader)
        1 -> waterfallId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("waterfallId", "waterfallId", reader)
        2 -> zoneId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("zoneId", "zoneId", reader)
        3 -> configId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("configId", "configId", reader)
        4 -> connection = networkTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("connectionType", "connection", reader)
        // `adNetwork` and `subNetwork` accept both null and absence, and pass straight through to
        // the constructor.
        5 -> adNetwork = adNetworkAdapter.fromJson(reader)
        6 -> subNetwork = subNetworkAdapter.fromJson(reader)
        7 -> requestResponseLatency = timeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency", reader)
        8 -> deviceTimeInfo = deviceTimeInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader)
        // Clearing this bit tells the default-argument constructor to use the supplied value. When
        // the key is missing, the bit stays set and the class default applies.
        9 -> {
          privacySettings = privacySettingsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("privacySettings", "privacySettings", reader)
          // $mask is inverted
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> time = timeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("time", "time", reader)
        11 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    // `mask` equals this value only when `privacySettings` was read, so every argument is known
    // and a direct constructor call works. For example, JSON without `privacySettings` leaves mask
    // at -1 and falls to the reflective path.
    if (mask == 0xfffffdff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Report.Impression.Initial(
          requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
          waterfallId = waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId",
              reader),
          zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
          configId = configId ?: throw Util.missingProperty("configId", "configId", reader),
          connectionType = connection ?: throw Util.missingProperty("connectionType", "connection",
              reader),
          adNetwork = adNetwork,
          subNetwork = subNetwork,
          requestResponseLatency = requestResponseLatency ?:
              throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader),
          deviceTimeInfo = deviceTimeInfo ?:
              throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader),
          privacySettings = privacySettings as PrivacySettings
      ).apply {
        // `time` and `id` are not constructor parameters; a missing key keeps whatever value the
        // new object already holds.
        this.time = time ?: this.time
        this.id = id ?: this.id
      }
    }
    // Reached only when `privacySettings` was absent, so the constructor must supply its default.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Report.Impression.Initial> = this.constructorRef ?:
        Report.Impression.Initial::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, NetworkType::class.java,
        AdNetwork.Name::class.java, String::class.java, Time::class.java, DeviceTimeInfo::class.java,
        PrivacySettings::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Required fields are still checked here. After the declared parameters come `mask`, where a
    // set bit means the default is used, and `null` for the marker parameter.
    return localConstructor.newInstance(
        requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
        waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader),
        zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
        configId ?: throw Util.missingProperty("configId", "configId", reader),
        connection ?: throw Util.missingProperty("connectionType", "connection", reader),
        adNetwork,
        subNetwork,
        requestResponseLatency ?:
            throw Util.missingProperty("requestResponseLatency", "requestResponseLatency", reader),
        deviceTimeInfo ?: throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader),
        privacySettings,
        mask,
        null
    ).apply {
      this.time = time ?: this.time
      this.id = id ?: this.id
    }
  }

  /**
   * Rejects a null value outright rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: Report.Impression.Initial?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestId")
    stringAdapter.toJson(writer, value.requestId)
    writer.name("waterfallId")
    stringAdapter.toJson(writer, value.waterfallId)
    writer.name("zoneId")
    stringAdapter.toJson(writer, value.zoneId)
    writer.name("configId")
    stringAdapter.toJson(writer, value.configId)
    // The JSON key is `connection`, whereas the constructor parameter is `connectionType`;
    // `fromJson` reads the same key, so the output can be read back.
    writer.name("connection")
    networkTypeAdapter.toJson(writer, value.connection)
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
    // `time` and `id` are written even though `fromJson` treats them as optional.
    writer.name("time")
    timeAdapter.toJson(writer, value.time)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Report.Impression.Initial)"
}
