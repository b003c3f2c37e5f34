/*
 * Converts DeviceInfoModel to and from a JSON object with 30 named fields, using delegate adapters
 * taken once from the Moshi instance and shared by fields of the same type. Reading matches each
 * name against a fixed option table, stores the value in a local and clears one bit of an int mask
 * per field seen. A full mask calls the primary constructor; otherwise a cached reflective
 * constructor lets Kotlin defaults fill the fields never seen. Writing emits every field in a
 * fixed order, and the only mutable state is that lazily cached constructor.
 */
package ir.tapsell.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class DeviceInfoModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceInfoModel>() {
  /**
   * Positions here are what selectName returns, and they must stay in step with the branch numbers
   * and mask bits in fromJson: the name at index k clears bit k, so "appSetScope" at index 5
   * clears the bit worth 32.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceOs", "deviceOsVersion",
      "developmentPlatform", "androidId", "appSetId", "appSetScope", "appVersionCode",
      "appVersionName", "packageName", "deviceBrand", "deviceModel", "deviceLanguage", "advertisingId",
      "limitAdTrackingEnabled", "deviceManufacturer", "deviceBoard", "deviceProduct",
      "deviceDesignName", "deviceDisplayName", "screenLayoutSize", "screenWidth", "screenHeight",
      "screenDensity", "faceBookAttributionId", "amazonFireAdvertisingId",
      "amazonFireLimitAdTracking", "bootloaderVersion", "cpuAbi", "imei", "adjustId")

  /**
   * Used only for deviceOs; fromJson turns a null result from it into an error, whereas a null
   * from stringAdapter is kept.
   */
  private val deviceOsAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceOs")

  /**
   * Non-null Int adapter for deviceOsVersion only; every nullable Int field goes through
   * appSetScopeAdapter instead.
   */
  private val deviceOsVersionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "deviceOsVersion")

  /**
   * Shared by all twenty nullable String fields even though it is keyed to the developmentPlatform
   * name, so any change to it affects every one of them.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "developmentPlatform")

  /**
   * Boxed Int adapter shared by all six nullable Int fields: appSetScope, the four screen values
   * and amazonFireLimitAdTracking.
   */
  private val appSetScopeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "appSetScope")

  private val appVersionCodeAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "appVersionCode")

  private val limitAdTrackingEnabledAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "limitAdTrackingEnabled")

  @Volatile
  private var constructorRef: Constructor<DeviceInfoModel>? = null

  /**
   * Capacity 37 is the exact length of the result: 21 characters of prefix, 15 of class name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DeviceInfoModel").append(')') }

  /**
   * Names may come in any order and unknown ones are ignored; a JSON null for deviceOs or
   * deviceOsVersion throws, a repeated name keeps its last value, and a name that never appears
   * leaves its bit set so the constructor's default applies.
   */
  public override fun fromJson(reader: JsonReader): DeviceInfoModel {
    var deviceOs: String? = null
    // Starts at 0, not null, because the defaults constructor takes a primitive int in this slot
    // and reflection cannot unbox null; while bit 1 stays set, the placeholder is ignored.
    var deviceOsVersion: Int? = 0
    var developmentPlatform: String? = null
    var androidId: String? = null
    var appSetId: String? = null
    var appSetScope: Int? = null
    var appVersionCode: Long? = null
    var appVersionName: String? = null
    var packageName: String? = null
    var deviceBrand: String? = null
    var deviceModel: String? = null
    var deviceLanguage: String? = null
    var advertisingId: String? = null
    var limitAdTrackingEnabled: Boolean? = null
    var deviceManufacturer: String? = null
    var deviceBoard: String? = null
    var deviceProduct: String? = null
    var deviceDesignName: String? = null
    var deviceDisplayName: String? = null
    var screenLayoutSize: Int? = null
    var screenWidth: Int? = null
    var screenHeight: Int? = null
    var screenDensity: Int? = null
    var faceBookAttributionId: String? = null
    var amazonFireAdvertisingId: String? = null
    var amazonFireLimitAdTracking: Int? = null
    var bootloaderVersion: String? = null
    var cpuAbi: String? = null
    var imei: String? = null
    var adjustId: String? = null
    // All 32 bits start set, and only bits 0 to 29 are ever cleared, so a complete read ends at
    // -1073741824 rather than 0; reading deviceOs alone leaves -1 and -2 = -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deviceOs = deviceOsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceOs",
              "deviceOs", reader)
          // -2 is every bit except bit 0; each branch k uses the same pattern with bit k, down to
          // -536870913 for bit 29.
          mask0 = mask0 and -2
        }
        1 -> {
          deviceOsVersion = deviceOsVersionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deviceOsVersion", "deviceOsVersion", reader)
          mask0 = mask0 and -3
        }
        2 -> {
          // An explicit JSON null is stored and still clears the bit, so it overrides the
          // constructor default instead of falling back to it.
          developmentPlatform = stringAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        3 -> {
          androidId = stringAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }
        4 -> {
          appSetId = stringAdapter.fromJson(reader)
          mask0 = mask0 and -17
        }
        5 -> {
          appSetScope = appSetScopeAdapter.fromJson(reader)
          mask0 = mask0 and -33
        }
        6 -> {
          appVersionCode = appVersionCodeAdapter.fromJson(reader)
          mask0 = mask0 and -65
        }
        7 -> {
          appVersionName = stringAdapter.fromJson(reader)
          mask0 = mask0 and -129
        }
        8 -> {
          packageName = stringAdapter.fromJson(reader)
          mask0 = mask0 and -257
        }
        9 -> {
          deviceBrand = stringAdapter.fromJson(reader)
          mask0 = mask0 and -513
        }
        10 -> {
          deviceModel = stringAdapter.fromJson(reader)
          mask0 = mask0 and -1025
        }
        11 -> {
          deviceLanguage = stringAdapter.fromJson(reader)
          mask0 = mask0 and -2049
        }
        12 -> {
          advertisingId = stringAdapter.fromJson(reader)
          mask0 = mask0 and -4097
        }
        13 -> {
          limitAdTrackingEnabled = limitAdTrackingEnabledAdapter.fromJson(reader)
          mask0 = mask0 and -8193
        }
        14 -> {
          deviceManufacturer = stringAdapter.fromJson(reader)
          mask0 = mask0 and -16385
        }
        15 -> {
          deviceBoard = stringAdapter.fromJson(reader)
          mask0 = mask0 and -32769
        }
        16 -> {
          deviceProduct = stringAdapter.fromJson(reader)
          mask0 = mask0 and -65537
        }
        17 -> {
          deviceDesignName = stringAdapter.fromJson(reader)
          mask0 = mask0 and -131073
        }
        18 -> {
          deviceDisplayName = stringAdapter.fromJson(reader)
          mask0 = mask0 and -262145
        }
        19 -> {
          screenLayoutSize = appSetScopeAdapter.fromJson(reader)
          mask0 = mask0 and -524289
        }
        20 -> {
          screenWidth = appSetScopeAdapter.fromJson(reader)
          mask0 = mask0 and -1048577
        }
        21 -> {
          screenHeight = appSetScopeAdapter.fromJson(reader)
          mask0 = mask0 and -2097153
        }
        22 -> {
          screenDensity = appSetScopeAdapter.fromJson(reader)
          mask0 = mask0 and -4194305
        }
        23 -> {
          faceBookAttributionId = stringAdapter.fromJson(reader)
          mask0 = mask0 and -8388609
        }
        24 -> {
          amazonFireAdvertisingId = stringAdapter.fromJson(reader)
          mask0 = mask0 and -16777217
        }
        25 -> {
          amazonFireLimitAdTracking = appSetScopeAdapter.fromJson(reader)
          mask0 = mask0 and -33554433
        }
        26 -> {
          bootloaderVersion = stringAdapter.fromJson(reader)
          mask0 = mask0 and -67108865
        }
        27 -> {
          cpuAbi = stringAdapter.fromJson(reader)
          mask0 = mask0 and -134217729
        }
        28 -> {
          imei = stringAdapter.fromJson(reader)
          mask0 = mask0 and -268435457
        }
        29 -> {
          adjustId = stringAdapter.fromJson(reader)
          mask0 = mask0 and -536870913
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so an unknown structured value does
          // not throw the loop off.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every one of the 30 field bits is cleared, so all properties were read.
    if (mask0 == -1073741824) {
      // Both casts hold because bits 0 and 1 clear only after a non-null value has been read into
      // deviceOs and deviceOsVersion.
      return DeviceInfoModel(
        deviceOs = deviceOs as String,
        deviceOsVersion = deviceOsVersion as Int,
        developmentPlatform = developmentPlatform,
        androidId = androidId,
        appSetId = appSetId,
        appSetScope = appSetScope,
        appVersionCode = appVersionCode,
        appVersionName = appVersionName,
        packageName = packageName,
        deviceBrand = deviceBrand,
        deviceModel = deviceModel,
        deviceLanguage = deviceLanguage,
        advertisingId = advertisingId,
        limitAdTrackingEnabled = limitAdTrackingEnabled,
        deviceManufacturer = deviceManufacturer,
        deviceBoard = deviceBoard,
        deviceProduct = deviceProduct,
        deviceDesignName = deviceDesignName,
        deviceDisplayName = deviceDisplayName,
        screenLayoutSize = screenLayoutSize,
        screenWidth = screenWidth,
        screenHeight = screenHeight,
        screenDensity = screenDensity,
        faceBookAttributionId = faceBookAttributionId,
        amazonFireAdvertisingId = amazonFireAdvertisingId,
        amazonFireLimitAdTracking = amazonFireLimitAdTracking,
        bootloaderVersion = bootloaderVersion,
        cpuAbi = cpuAbi,
        imei = imei,
        adjustId = adjustId
      )
    }
    // Reached when at least one field was absent. The lookup lists the 30 parameter types in
    // declaration order (deviceOsVersion as a primitive int), then an int for the mask and the
    // marker type, matching the signature Kotlin generates for constructors with default
    // arguments.
    val localConstructor: Constructor<DeviceInfoModel>? = constructorRef
    val constructor: Constructor<DeviceInfoModel> =
        localConstructor ?: DeviceInfoModel::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, Long::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Boolean::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
    // mask0 is passed as the bitmask, and for every bit still set the constructor ignores the
    // value passed and uses that parameter's default, while the trailing null fills the marker
    // slot. With only deviceOs and imei read, bits 0 and 28 are clear and the other 28 parameters
    // take defaults; an exception thrown inside the constructor comes out wrapped in
    // InvocationTargetException.
    return constructor.newInstance(
      deviceOs,
      deviceOsVersion,
      developmentPlatform,
      androidId,
      appSetId,
      appSetScope,
      appVersionCode,
      appVersionName,
      packageName,
      deviceBrand,
      deviceModel,
      deviceLanguage,
      advertisingId,
      limitAdTrackingEnabled,
      deviceManufacturer,
      deviceBoard,
      deviceProduct,
      deviceDesignName,
      deviceDisplayName,
      screenLayoutSize,
      screenWidth,
      screenHeight,
      screenDensity,
      faceBookAttributionId,
      amazonFireAdvertisingId,
      amazonFireLimitAdTracking,
      bootloaderVersion,
      cpuAbi,
      imei,
      adjustId,
      mask0,
      null
    )
  }

  /**
   * Writes all 30 names in the order of the options table, each through the same adapter fromJson
   * uses for that name, so the output can be read back by fromJson; whether names with null values
   * appear depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: DeviceInfoModel?) {
    // A null model is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceOs")
    deviceOsAdapter.toJson(writer, value_.deviceOs)
    writer.name("deviceOsVersion")
    deviceOsVersionAdapter.toJson(writer, value_.deviceOsVersion)
    writer.name("developmentPlatform")
    stringAdapter.toJson(writer, value_.developmentPlatform)
    writer.name("androidId")
    stringAdapter.toJson(writer, value_.androidId)
    writer.name("appSetId")
    stringAdapter.toJson(writer, value_.appSetId)
    writer.name("appSetScope")
    appSetScopeAdapter.toJson(writer, value_.appSetScope)
    writer.name("appVersionCode")
    appVersionCodeAdapter.toJson(writer, value_.appVersionCode)
    writer.name("appVersionName")
    stringAdapter.toJson(writer, value_.appVersionName)
    writer.name("packageName")
    stringAdapter.toJson(writer, value_.packageName)
    writer.name("deviceBrand")
    stringAdapter.toJson(writer, value_.deviceBrand)
    writer.name("deviceModel")
    stringAdapter.toJson(writer, value_.deviceModel)
    writer.name("deviceLanguage")
    stringAdapter.toJson(writer, value_.deviceLanguage)
    writer.name("advertisingId")
    stringAdapter.toJson(writer, value_.advertisingId)
    writer.name("limitAdTrackingEnabled")
    limitAdTrackingEnabledAdapter.toJson(writer, value_.limitAdTrackingEnabled)
    writer.name("deviceManufacturer")
    stringAdapter.toJson(writer, value_.deviceManufacturer)
    writer.name("deviceBoard")
    stringAdapter.toJson(writer, value_.deviceBoard)
    writer.name("deviceProduct")
    stringAdapter.toJson(writer, value_.deviceProduct)
    writer.name("deviceDesignName")
    stringAdapter.toJson(writer, value_.deviceDesignName)
    writer.name("deviceDisplayName")
    stringAdapter.toJson(writer, value_.deviceDisplayName)
    writer.name("screenLayoutSize")
    appSetScopeAdapter.toJson(writer, value_.screenLayoutSize)
    writer.name("screenWidth")
    appSetScopeAdapter.toJson(writer, value_.screenWidth)
    writer.name("screenHeight")
    appSetScopeAdapter.toJson(writer, value_.screenHeight)
    writer.name("screenDensity")
    appSetScopeAdapter.toJson(writer, value_.screenDensity)
    writer.name("faceBookAttributionId")
    stringAdapter.toJson(writer, value_.faceBookAttributionId)
    writer.name("amazonFireAdvertisingId")
    stringAdapter.toJson(writer, value_.amazonFireAdvertisingId)
    writer.name("amazonFireLimitAdTracking")
    appSetScopeAdapter.toJson(writer, value_.amazonFireLimitAdTracking)
    writer.name("bootloaderVersion")
    stringAdapter.toJson(writer, value_.bootloaderVersion)
    writer.name("cpuAbi")
    stringAdapter.toJson(writer, value_.cpuAbi)
    writer.name("imei")
    stringAdapter.toJson(writer, value_.imei)
    writer.name("adjustId")
    stringAdapter.toJson(writer, value_.adjustId)
    writer.endObject()
  }
}
