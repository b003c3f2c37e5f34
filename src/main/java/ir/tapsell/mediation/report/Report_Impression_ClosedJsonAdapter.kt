/*
 * Converts a `Report.Impression.Closed` to and from a JSON object with Moshi, one sub-adapter per
 * field type. `fromJson` collects each recognised key into a local variable, then builds the
 * report in one of two ways. It calls the constructor directly when `privacySettings` was read;
 * otherwise it calls the reflective defaults constructor, cached in `constructorRef`. `time` and
 * `id` are assigned after construction. `toJson` writes all thirteen keys in a fixed order.
 */
package ir.tapsell.mediation.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import ir.tapsell.mediation.NetworkType
import ir.tapsell.mediation.ad.show.AdShowCompletionState
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.network.model.DeviceTimeInfo
import ir.tapsell.mediation.network.model.PrivacySettings

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import ir.tapsell.utils.common.Time

class Report_Impression_ClosedJsonAdapter(moshi: Moshi) : JsonAdapter<Report.Impression.Closed>() {
  /**
   * `selectName` returns a key's position in this list, so the `when` cases 0 to 12 in `fromJson`
   * depend on this exact order; reordering names here without renumbering them there misroutes
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestId", "waterfallId",
      "zoneId", "configId", "connection", "adNetwork", "subNetwork", "requestResponseLatency",
      "completionState", "deviceTimeInfo", "privacySettings", "time", "id")

  /**
   * Shared by `requestId`, `waterfallId`, `zoneId`, `configId` and `id`; each caller rejects a
   * JSON null itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestId")

  /**
   * Reads the JSON key `connection`, which is passed to the constructor parameter
   * `connectionType`.
   */
  private val connectionTypeAdapter: JsonAdapter<NetworkType> =
      moshi.adapter(NetworkType::class.java, emptySet(), "connectionType")

  /**
   * Nullable: unlike the other fields, a JSON null or an absent key simply leaves `adNetwork` null
   * and never throws.
   */
  private val adNetworkAdapter: JsonAdapter<AdNetwork.Name?> =
      moshi.adapter(AdNetwork.Name::class.java, emptySet(), "adNetwork")

  private val subNetworkAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "subNetwork")

  /**
   * Shared by `requestResponseLatency` and `time`.
   */
  private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java, emptySet(),
      "requestResponseLatency")

  private val completionStateAdapter: JsonAdapter<AdShowCompletionState> =
      moshi.adapter(AdShowCompletionState::class.java, emptySet(), "completionState")

  private val deviceTimeInfoAdapter: JsonAdapter<DeviceTimeInfo> =
      moshi.adapter(DeviceTimeInfo::class.java, emptySet(), "deviceTimeInfo")

  private val privacySettingsAdapter: JsonAdapter<PrivacySettings> =
      moshi.adapter(PrivacySettings::class.java, emptySet(), "privacySettings")

  @Volatile
  private var constructorRef: Constructor<Report.Impression.Closed>? = null

  override fun fromJson(reader: JsonReader): Report.Impression.Closed {
    // Every field starts as null, meaning "not seen"; a repeated key simply overwrites the earlier
    // value, so the last occurrence wins.
    var privacySettings_: PrivacySettings? = null
    var requestId: String? = null
    var waterfallId: String? = null
    var zoneId: String? = null
    var configId: String? = null
    var connection: NetworkType? = null
    var adNetwork: AdNetwork.Name? = null
    var subNetwork: String? = null
    var requestResponseLatency: Time? = null
    var completionState: AdShowCompletionState? = null
    var deviceTimeInfo: DeviceTimeInfo? = null
    var time: Time? = null
    var id: String? = null
    // Default-argument bitmask for the synthetic constructor; a set bit asks for that parameter's
    // default. It starts at -1, with all bits set, and only bit 10 (0x400, the 11th parameter,
    // `privacySettings`) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId",
            "requestId", reader)

        1 -> waterfallId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waterfallId",
            "waterfallId", reader)

        2 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId",
            "zoneId", reader)

        3 -> configId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configId",
            "configId", reader)

        4 -> connection = connectionTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("connectionType", "connection", reader)

        // No null check here because `adNetwork` may legitimately be null.
        5 -> adNetwork = adNetworkAdapter.fromJson(reader)

        6 -> subNetwork = subNetworkAdapter.fromJson(reader)

        7 -> requestResponseLatency = timeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requestResponseLatency", "requestResponseLatency", reader)

        8 -> completionState = completionStateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("completionState", "completionState", reader)

        9 -> deviceTimeInfo = deviceTimeInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceTimeInfo", "deviceTimeInfo", reader)

        // Clearing bit 10 records that an explicit value replaces the default: -1 and 0xfffffbff
        // gives 0xfffffbff.
        10 -> {
          privacySettings_ = privacySettingsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("privacySettings", "privacySettings", reader)
          // The privacySettings property is consumed as constructor parameter, but other constructor parameters (defaults or non-optional) can follow it
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        11 -> time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)

        12 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the reader would be left mid-pair on
          // the next `hasNext`.
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the whole object is read, so a missing key throws
    // `missingProperty` rather than `unexpectedNull`.
    reader.endObject()
    // Equal only when `privacySettings` was present, since bit 10 is the only bit ever cleared;
    // the cast below relies on this, because that case only stores a non-null value.
    if (mask0 == 0xfffffbff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Report.Impression.Closed(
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
              throw Util.missingProperty("requestResponseLatency", "requestResponseLatency",
              reader),
          completionState = completionState ?:
              throw Util.missingProperty("completionState", "completionState", reader),
          deviceTimeInfo = deviceTimeInfo ?:
              throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo", reader),
          privacySettings = privacySettings_ as PrivacySettings
      ).apply {
          // `time` and `id` are not constructor parameters; when a key is absent, the value the
          // object was constructed with is kept.
          this.time = time ?: this.time
          this.id = id ?: this.id
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Report.Impression.Closed> =
          this.constructorRef ?: Report.Impression.Closed::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          NetworkType::class.java,
          AdNetwork.Name::class.java,
          String::class.java,
          Time::class.java,
          AdShowCompletionState::class.java,
          DeviceTimeInfo::class.java,
          PrivacySettings::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Reached when `privacySettings` is absent: `privacySettings_` is null and bit 10 of `mask0`
      // is still set, so the constructor supplies its default. The trailing null fills the
      // `DEFAULT_CONSTRUCTOR_MARKER` parameter.
      return localConstructor.newInstance(
          requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
          waterfallId ?: throw Util.missingProperty("waterfallId", "waterfallId", reader),
          zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
          configId ?: throw Util.missingProperty("configId", "configId", reader),
          connection ?: throw Util.missingProperty("connectionType", "connection", reader),
          adNetwork,
          subNetwork,
          requestResponseLatency ?:
              throw Util.missingProperty("requestResponseLatency", "requestResponseLatency",
              reader),
          completionState ?: throw Util.missingProperty("completionState", "completionState",
              reader),
          deviceTimeInfo ?: throw Util.missingProperty("deviceTimeInfo", "deviceTimeInfo",
              reader),
          privacySettings_,
          mask0,
          null
      ).apply {
          this.time = time ?: this.time
          this.id = id ?: this.id
      }
    }
  }

  /**
   * Rejects a null report outright; callers must wrap this adapter with `nullSafe()` to write
   * nulls.
   */
  override fun toJson(writer: JsonWriter, value_: Report.Impression.Closed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes keys in the same order and with the same names that `options` reads, including
    // `connection` for `connectionType`, so the output can be read back by `fromJson`.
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
    writer.name("completionState")
    completionStateAdapter.toJson(writer, value_.completionState)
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
   * Returns fixed text naming the target type; 46 is the initial capacity of the builder.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("Report.Impression.Closed").append(')')
  }
}
