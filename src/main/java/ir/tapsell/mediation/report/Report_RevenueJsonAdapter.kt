/*
 * Converts Report.Revenue to and from a JSON object with thirteen named fields, using Moshi.
 * Sub-adapters for each field type are looked up once from the supplied Moshi and reused on every
 * call. fromJson matches each key against a fixed name table and keeps a bit mask of which
 * defaulted constructor argument was supplied. It then builds the object either through the plain
 * constructor or through a cached reflective constructor that fills in defaults. time and id are
 * assigned after construction, and toJson writes all thirteen fields back under the same names.
 */
package ir.tapsell.mediation.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ir.tapsell.mediation.NetworkType
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.adapter.AdRevenue
import ir.tapsell.mediation.network.model.DeviceTimeInfo
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.utils.common.Time
import java.lang.reflect.Constructor

/**
 * Every sub-adapter is resolved in the constructor, so creating this adapter costs more than any
 * single read or write.
 */
class Report_RevenueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Report.Revenue>() {
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Report.Revenue").append(')')
  } 

  /**
   * selectName returns a key's position in this list, or -1 for an unknown key, so the order here
   * must match the numbered branches in fromJson. The key "connection" is read into the local
   * connectionType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestId", "zoneId", "configId", "connection",
      "adNetwork", "subNetwork", "requestResponseLatency", "waterfallId", "revenue", "deviceTimeInfo",
      "privacySettings", "time", "id")

  /**
   * One String adapter serves requestId, zoneId, configId, waterfallId and id, even though it is
   * requested under the requestId name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestId")

  private val connectionTypeAdapter: JsonAdapter<NetworkType> =
      moshi.adapter(NetworkType::class.java, emptySet(), "connectionType")

  /**
   * Results from this adapter are not null-checked in fromJson, so adNetwork may stay null.
   */
  private val adNetworkAdapter: JsonAdapter<AdNetwork.Name> =
      moshi.adapter(AdNetwork.Name::class.java, emptySet(), "adNetwork")

  /**
   * Like adNetwork, subNetwork is read without a null check and may end up null.
   */
  private val subNetworkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subNetwork")

  /**
   * Shared by requestResponseLatency and time, which both hold Time values.
   */
  private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
      "requestResponseLatency")

  private val revenueAdapter: JsonAdapter<AdRevenue> = moshi.adapter(AdRevenue::class.java, emptySet(),
      "revenue")

  private val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo> =
      moshi.adapter(DeviceTimeInfo::class.java, emptySet(), "deviceTimeInfo")

  private val privacySettingsAdapter: JsonAdapter<PrivacySettings> =
      moshi.adapter(PrivacySettings::class.java, emptySet(), "privacySettings")

  @Volatile
  private var constructorRef: Constructor<Report.Revenue>? = null

  override fun fromJson(reader: JsonReader): Report.Revenue? {
    var requestId: String? = null
    var zoneId: String? = null
    var configId: String? = null
    var connectionType: NetworkType? = null
    var adNetwork: AdNetwork.Name? = null
    var subNetwork: String? = null
    var requestResponseLatency: Time? = null
    var waterfallId: String? = null
    var revenue: AdRevenue? = null
    var deviceTimeInfo: DeviceTimeInfo? = null
    var privacySettings: PrivacySettings? = null
    var time: Time? = null
    var id: String? = null
    // Each set bit marks a constructor argument to be replaced by its default; -1 sets all bits,
    // and only bit 10 (privacySettings) is ever cleared, giving 0xfffffbff.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field fails at once with unexpectedNull, while a
          // missing key fails later with missingProperty.
          requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId",
              "requestId", reader)
        }
        1 -> {
          zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId",
              "zoneId", reader)
        }
        2 -> {
          configId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configId",
              "configId", reader)
        }
        3 -> {
          connectionType = connectionTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("connectionType", "connection", reader)
        }
        4 -> {
          adNetwork = adNetworkAdapter.fromJson(reader)
        }
        5 -> {
          subNetwork = subNetworkAdapter.fromJson(reader)
        }
        6 -> {
          requestResponseLatency = timeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency",
              reader)
        }
        7 -> {
          waterfallId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waterfallId",
              "waterfallId", reader)
        }
        8 -> {
          revenue = revenueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("revenue",
              "revenue", reader)
        }
        9 -> {
          deviceTimeInfo = deviceTimeInfoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader)
        }
        10 -> {
          privacySettings = privacySettingsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("privacySettings", "privacySettings", reader)
          // Clear bit 10: privacySettings was given, so its default is not needed
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
              reader)
        }
        12 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the unknown key's value unread, so skipValue consumes it as
          // well.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffbff only when privacySettings was read; since a null value throws,
    // the cast below always sees a non-null value.
    if (mask0 == 0xfffffbff.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return Report.Revenue(
          requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
          zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
          configId ?: throw Util.missingProperty("configId", "configId", reader),
          connectionType ?: throw Util.missingProperty("connectionType", "connection", reader),
          adNetwork,
          subNetwork,
          requestResponseLatency ?: throw Util.missingProperty("requestResponseLatency",
              "requestResponseLatency", reader),
          waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader),
          revenue ?: throw Util.missingProperty("revenue", "revenue", reader),
          deviceTimeInfo ?: throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo",
              reader),
          privacySettings as PrivacySettings
      ).also {
        // time and id are set after construction, and each keeps the value the constructor gave it
        // when its key was absent.
        it.time = time ?: it.time
        it.id = id ?: it.id
      }
    }
    // This point is reached only when privacySettings was absent; the synthetic constructor takes
    // the eleven arguments plus the int mask and the marker, so Report.Revenue applies its own
    // default for privacySettings.
    val localConstructor: Constructor<Report.Revenue> = this.constructorRef ?:
        Report.Revenue::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, NetworkType::class.java, AdNetwork.Name::class.java, String::class.java,
        Time::class.java, String::class.java, AdRevenue::class.java, DeviceTimeInfo::class.java,
        PrivacySettings::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // privacySettings is passed as null with bit 10 still set in mask0, so the constructor ignores
    // the null and uses the default; the trailing null fills the marker parameter.
    val result = localConstructor.newInstance(
        requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
        zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
        configId ?: throw Util.missingProperty("configId", "configId", reader),
        connectionType ?: throw Util.missingProperty("connectionType", "connection", reader),
        adNetwork,
        subNetwork,
        requestResponseLatency ?: throw Util.missingProperty("requestResponseLatency",
            "requestResponseLatency", reader),
        waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader),
        revenue ?: throw Util.missingProperty("revenue", "revenue", reader),
        deviceTimeInfo ?: throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo",
            reader),
        privacySettings,
        mask0,
        null
    )
    // This repeats the post-construction step of the direct branch, so both paths treat time and
    // id the same way.
    result.time = time ?: result.time
    result.id = id ?: result.id
    return result
  }

  /**
   * All thirteen fields are written in a fixed order under the names fromJson accepts, so its
   * output reads back through this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: Report.Revenue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestId")
    stringAdapter.toJson(writer, value_.requestId)
    writer.name("zoneId")
    stringAdapter.toJson(writer, value_.zoneId)
    writer.name("configId")
    stringAdapter.toJson(writer, value_.configId)
    // The property connection is written under "connection", the same key fromJson reads into
    // connectionType.
    writer.name("connection")
    connectionTypeAdapter.toJson(writer, value_.connection)
    writer.name("adNetwork")
    adNetworkAdapter.toJson(writer, value_.adNetwork)
    writer.name("subNetwork")
    subNetworkAdapter.toJson(writer, value_.subNetwork)
    writer.name("requestResponseLatency")
    timeAdapter.toJson(writer, value_.requestResponseLatency)
    writer.name("waterfallId")
    stringAdapter.toJson(writer, value_.waterfallId)
    writer.name("revenue")
    revenueAdapter.toJson(writer, value_.revenue)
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
}
