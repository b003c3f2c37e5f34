/*
 * Reads and writes TmkSettingResponseModel, whose only key tmk_setting holds a nested object
 * handled by the detail model's adapter from Moshi. fromJson skips other keys and tracks with a
 * one-bit mask whether tmk_setting appeared. toJson always writes the key.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TmkSettingResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TmkSettingResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tmk_setting")

  /**
   * Resolved from the Moshi instance, so the nested object goes through whatever adapter Moshi
   * provides for the detail model.
   */
  private val tmkSettingResponseDetailModelAdapter:
      JsonAdapter<TmkSettingResponseDetailModel?> = moshi.adapter(TmkSettingResponseDetailModel::class.java,
      emptySet(), "tmkSetting")

  @Volatile
  private var constructorRef: Constructor<TmkSettingResponseModel>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(")
      append("TmkSettingResponseModel")
      append(')')
  }

  override fun fromJson(reader: JsonReader): TmkSettingResponseModel {
    var tmkSetting: TmkSettingResponseDetailModel? = null
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          tmkSetting = tmkSettingResponseDetailModelAdapter.fromJson(reader)
          // Clearing bit 0 marks tmk_setting as given, even when its value was JSON null.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
      }
    }
    reader.endObject()
    // When the key is present the mask is 0xFFFFFFFE, so the plain constructor receives the parsed
    // value directly.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return TmkSettingResponseModel(tmkSetting)
    } else {
      val localConstructor: Constructor<TmkSettingResponseModel> =
          this.constructorRef ?:
              TmkSettingResponseModel::class.java.getDeclaredConstructor(TmkSettingResponseDetailModel::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // When the key is absent mask0 stays -1, so the defaulting constructor applies the declared
      // default null for tmkSetting.
      return localConstructor.newInstance(tmkSetting, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TmkSettingResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tmk_setting")
    tmkSettingResponseDetailModelAdapter.toJson(writer, value_.tmkSetting)
    writer.endObject()
  }
}
