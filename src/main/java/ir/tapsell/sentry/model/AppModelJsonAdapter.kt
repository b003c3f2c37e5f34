/*
 * Converts AppModel to and from JSON, using one Moshi adapter per value type that is shared by all
 * fields of that type. fromJson accepts keys in any order and records the keys it saw in a bit
 * mask. It then builds the model either directly or through the Kotlin defaults constructor, which
 * is looked up by reflection once and cached. toJson writes all seven keys in a fixed order.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

internal class AppModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppModel>() {
  /**
   * The order of keys here fixes the indexes selectName returns: 0 is "name" and 6 is
   * "minSdkVersion". These indexes must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "appVersionName",
      "appVersionCode", "appId", "packageName", "targetSdkVersion", "minSdkVersion")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appName")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "appVersionCode")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "targetSdkVersion")

  @Volatile
  private var constructorRef: Constructor<AppModel>? = null

  override fun fromJson(reader: JsonReader): AppModel {
    var result: AppModel
    reader.beginObject()
    // Starts with every bit set. Each key read clears its own bit, from bit 0 for "name" up to bit
    // 6 for "minSdkVersion", so a bit still set marks a field left to its default.
    var mask = -1
    var appName: String? = null
    var appVersion: String? = null
    var appVersionCode: Long? = null
    var appId: String? = null
    var appPackageName: String? = null
    var targetSdkVersion: Int? = null
    var minSdkVersion: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra keys in the input do not
          // make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          appName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          appVersion = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          appVersionCode = longAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          appId = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          appPackageName = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          targetSdkVersion = intAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          minSdkVersion = intAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when all seven low bits were cleared, meaning every key appeared. For example,
    // input with only "name" leaves mask at 0xfffffffe and takes the else branch.
    if (mask == 0xffffff80.toInt()) {
      result = AppModel(
          appName = appName,
          appVersion = appVersion,
          appVersionCode = appVersionCode,
          appId = appId,
          appPackageName = appPackageName,
          targetSdkVersion = targetSdkVersion,
          minSdkVersion = minSdkVersion)
    } else {
      // Looks up the synthetic constructor that takes the seven fields, the int mask and a marker;
      // its parameter types must follow the property order of AppModel.
      val constructor: Constructor<AppModel> = this.constructorRef
          ?: AppModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with their declared defaults;
      // the marker argument is passed as null.
      result = constructor.newInstance(appName, appVersion, appVersionCode, appId, appPackageName,
          targetSdkVersion, minSdkVersion, mask, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: AppModel?) {
    // A null model is rejected with an exception rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.appName)
    writer.name("appVersionName")
    stringAdapter.toJson(writer, value.appVersion)
    writer.name("appVersionCode")
    longAdapter.toJson(writer, value.appVersionCode)
    writer.name("appId")
    stringAdapter.toJson(writer, value.appId)
    writer.name("packageName")
    stringAdapter.toJson(writer, value.appPackageName)
    writer.name("targetSdkVersion")
    intAdapter.toJson(writer, value.targetSdkVersion)
    writer.name("minSdkVersion")
    intAdapter.toJson(writer, value.minSdkVersion)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("AppModel").append(')')
      }
}
