/*
 * Converts ContextModel to and from JSON, delegating each of the five nested models to the Moshi
 * adapter for its type. fromJson matches keys through selectName and tracks the keys it saw in a
 * bit mask. It builds the model directly when all five keys appear, and otherwise through the
 * cached Kotlin defaults constructor. toJson writes the five keys in a fixed order.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

internal class ContextModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContextModel>() {
  /**
   * Index order here, from "tapsell" at 0 to "user" at 4, must match the when branches and mask
   * bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tapsell", "app", "os", "device",
      "user")

  private val tapsellAdapter: JsonAdapter<SdkModel?> = moshi.adapter(SdkModel::class.java,
      emptySet(), "tapsell")

  private val appAdapter: JsonAdapter<AppModel?> = moshi.adapter(AppModel::class.java,
      emptySet(), "app")

  private val osAdapter: JsonAdapter<OSModel?> = moshi.adapter(OSModel::class.java, emptySet(),
      "os")

  private val deviceAdapter: JsonAdapter<DeviceModel?> = moshi.adapter(DeviceModel::class.java,
      emptySet(), "device")

  private val userAdapter: JsonAdapter<UserModel?> = moshi.adapter(UserModel::class.java,
      emptySet(), "user")

  @Volatile
  private var constructorRef: Constructor<ContextModel>? = null

  override fun fromJson(reader: JsonReader): ContextModel {
    var result: ContextModel
    reader.beginObject()
    // Bits 0 to 4 are cleared as "tapsell" through "user" are read; a bit still set means that
    // field keeps its default.
    var mask = -1
    var tapsell: SdkModel? = null
    var app: AppModel? = null
    var os: OSModel? = null
    var device: DeviceModel? = null
    var user: UserModel? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values, including whole nested objects, are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          tapsell = tapsellAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          app = appAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          os = osAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          device = deviceAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          user = userAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // All five low bits cleared means every key was present. For example, reading only "app" and
    // "os" leaves mask at 0xfffffff9, which takes the defaults constructor.
    if (mask == 0xffffffe0.toInt()) {
      result = ContextModel(tapsell = tapsell, app = app, os = os, device = device, user = user)
    } else {
      // The reflection lookup runs only until a constructor is cached. The volatile field lets
      // other threads see the cached value, and concurrent first calls may each perform the
      // lookup.
      val constructor: Constructor<ContextModel> = this.constructorRef
          ?: ContextModel::class.java.getDeclaredConstructor(SdkModel::class.java,
          AppModel::class.java, OSModel::class.java, DeviceModel::class.java, UserModel::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Set bits in mask make the constructor use the declared defaults for those parameters; the
      // marker is passed as null.
      result = constructor.newInstance(tapsell, app, os, device, user, mask, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: ContextModel?) {
    // A null model is rejected with an exception rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tapsell")
    tapsellAdapter.toJson(writer, value.tapsell)
    writer.name("app")
    appAdapter.toJson(writer, value.app)
    writer.name("os")
    osAdapter.toJson(writer, value.os)
    writer.name("device")
    deviceAdapter.toJson(writer, value.device)
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ContextModel").append(')')
      }
}
