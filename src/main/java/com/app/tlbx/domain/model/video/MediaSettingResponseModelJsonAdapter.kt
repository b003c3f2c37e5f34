/*
 * Moshi adapter for MediaSettingResponseModel, reading and writing its single media_setting field.
 * Parsing of that field is passed to the adapter Moshi supplies for
 * MediaSettingResponseDetailModel, so nested keys follow that type's rules. A one-bit mask records
 * whether the key appeared and decides which constructor builds the result.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class MediaSettingResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<MediaSettingResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("media_setting")

  /**
   * This adapter is fetched from the Moshi instance at construction time, so the detail type must
   * be resolvable when this adapter is built.
   */
  private val nullableMediaSettingResponseDetailModelAdapter:
      JsonAdapter<MediaSettingResponseDetailModel?> = moshi.adapter(MediaSettingResponseDetailModel::class.java,
      emptySet(), "mediaSetting")

  @Volatile
  private var constructorRef: Constructor<MediaSettingResponseModel>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MediaSettingResponseModel").append(')')
  }

  override fun fromJson(reader: JsonReader): MediaSettingResponseModel? {
      var mediaSetting: MediaSettingResponseDetailModel? = null
      // Only bit 0 is used. It is cleared whenever media_setting appears, even when its value is a
      // JSON null.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  mediaSetting = nullableMediaSettingResponseDetailModelAdapter.fromJson(reader)
                  mask = mask and 0xfffffffe.toInt()
              }
          }
      }
      reader.endObject()
      // 0xfffffffe means the key was present. Otherwise the reflective constructor is called with
      // bit 0 still set, so mediaSetting takes its null default.
      return if (mask == (0xfffffffe).toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          MediaSettingResponseModel(
              mediaSetting = mediaSetting
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor (includes kotlin.jvm.internal.DefaultContructorMarker)
          val localConstructor: Constructor<MediaSettingResponseModel> =
              this.constructorRef ?:
              MediaSettingResponseModel::class.java.getDeclaredConstructor(MediaSettingResponseDetailModel::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          localConstructor.newInstance(
              mediaSetting, // mediaSetting
              mask, // mask
              null  // DefaultConstructorMarker
          )
      }
  }

  override fun toJson(writer: JsonWriter, model: MediaSettingResponseModel?): Unit { if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  } else {
      writer.beginObject()
      writer.name("media_setting")
      // A non-null nested value is written by the detail adapter, which emits all five of its
      // keys.
      nullableMediaSettingResponseDetailModelAdapter.toJson(writer, model.mediaSetting)
      writer.endObject()
  } }
}
