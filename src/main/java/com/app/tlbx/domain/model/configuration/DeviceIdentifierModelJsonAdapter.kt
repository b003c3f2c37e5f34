/*
 * Converts DeviceIdentifierModel to and from a JSON object with keys ad_id, fcm_token, instance_id
 * and user_agent. fromJson reads keys in any order and skips unknown ones. A bitmask records
 * whether user_agent was seen, and that choice decides which constructor builds the result. When
 * user_agent is missing, the Kotlin default-argument constructor is looked up by reflection and
 * cached for later calls.
 */
package com.app.tlbx.domain.model.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceIdentifierModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceIdentifierModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ad_id", "fcm_token",
      "instance_id", "user_agent")

  /**
   * This adapter is shared by the three nullable ids, so a JSON null just leaves that field null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "adId")

  /**
   * userAgent has its own adapter because its null is rejected in fromJson; the property is
   * non-null.
   */
  private val userAgentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userAgent")

  /**
   * The field is volatile so that a constructor found on one thread is seen by other threads. If
   * two threads make their first call at the same time, each may look it up, which only repeats
   * the work.
   */
  @Volatile
  private var constructorCache: Constructor<DeviceIdentifierModel>? = null

  override fun fromJson(reader: JsonReader): DeviceIdentifierModel {
    var adId: String? = null
    var fcmToken: String? = null
    var instanceId: String? = null
    var userAgent: String? = null
    // All bits set means every defaulted parameter is still missing. Bit 3 (0x8) stands for
    // userAgent, the fourth parameter.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> adId = stringAdapter.fromJson(reader)
        1 -> fcmToken = stringAdapter.fromJson(reader)
        2 -> instanceId = stringAdapter.fromJson(reader)
        3 -> {
          userAgent = userAgentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAgent",
              "user_agent", reader)
          // Clearing bit 3 records that userAgent was supplied; for example, -1 becomes
          // 0xfffffff7.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Only userAgent has a default, so this test is true exactly when user_agent was read.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DeviceIdentifierModel(
          adId = adId,
          fcmToken = fcmToken,
          instanceId = instanceId,
          userAgent = userAgent as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DeviceIdentifierModel> =
          this.constructorCache ?: DeviceIdentifierModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // The mask tells the defaults constructor which arguments to replace. With bit 3 still set,
      // it ignores the null userAgent and builds the string from Build instead.
      return localConstructor.newInstance(
          adId, // 1: adId
          fcmToken, // 2: fcmToken
          instanceId, // 3: instanceId
          userAgent, // 4: userAgent
          mask0, // 5: mask0
          null // 6: DefaultConstructorMarker
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DeviceIdentifierModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("ad_id")
    stringAdapter.toJson(writer, value.adId)
    writer.name("fcm_token")
    stringAdapter.toJson(writer, value.fcmToken)
    writer.name("instance_id")
    stringAdapter.toJson(writer, value.instanceId)
    writer.name("user_agent")
    userAgentAdapter.toJson(writer, value.userAgent)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DeviceIdentifierModel").append(')')
  }
}
