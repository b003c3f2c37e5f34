/*
 * Reads and writes TmkSettingResponseDetailModel as a JSON object of six string keys. fromJson
 * records in a bitmask which keys appeared. It then uses the plain constructor when all six did,
 * and otherwise the reflective defaulting constructor, cached in constructorRef. toJson writes all
 * six keys in a fixed order.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TmkSettingResponseDetailModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TmkSettingResponseDetailModel>() {
  /**
   * Key order sets the indexes that selectName returns, so it must match the when branches and
   * mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vast_url", "vast_source",
      "adivery_play_client_id", "adivery_bazaar_client_id", "tapsell_play_client_id",
      "tapsell_bazaar_client_id")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "vastUrl")

  /**
   * Looked up once and then reused; concurrent first reads may each do the lookup, which only
   * repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<TmkSettingResponseDetailModel>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(")
      append("TmkSettingResponseDetailModel")
      append(')')
  }

  override fun fromJson(reader: JsonReader): TmkSettingResponseDetailModel {
    var vastUrl: String? = null
    var vastSource: String? = null
    var playClientId: String? = null
    var bazaarClientId: String? = null
    var playClientIdTapsell: String? = null
    var bazaarClientIdTapsell: String? = null
    // All bits start set and each key found clears its own bit, so bits still set mark the
    // parameters that take defaults.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their value rather than failing the read.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          vastUrl = stringAdapter.fromJson(reader)
          // Bits 0 to 5 follow the options order; an explicit JSON null still clears the bit, so
          // null overrides the default.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }

        1 -> {
          vastSource = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }

        2 -> {
          playClientId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }

        3 -> {
          bazaarClientId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }

        4 -> {
          playClientIdTapsell = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }

        5 -> {
          bazaarClientIdTapsell = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
      }
    }
    reader.endObject()
    // With all six keys read, bits 0 to 5 are clear, giving 0xFFFFFFC0, so no defaults are needed.
    if (mask0 == 0xFFFFFFC0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return TmkSettingResponseDetailModel(vastUrl, vastSource, playClientId, bazaarClientId,
          playClientIdTapsell, bazaarClientIdTapsell)
    } else {
      // Example: reading only vast_url leaves mask0 at 0xFFFFFFFE, so the Kotlin defaulting
      // constructor fills the other five from their declared defaults; the trailing null fills the
      // marker parameter.
      val localConstructor: Constructor<TmkSettingResponseDetailModel> =
          this.constructorRef ?:
              TmkSettingResponseDetailModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also(
              { this.constructorRef = it })
      return localConstructor.newInstance(vastUrl, vastSource, playClientId, bazaarClientId,
          playClientIdTapsell, bazaarClientIdTapsell, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TmkSettingResponseDetailModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vast_url")
    stringAdapter.toJson(writer, value_.vastUrl)
    writer.name("vast_source")
    stringAdapter.toJson(writer, value_.vastSource)
    writer.name("adivery_play_client_id")
    stringAdapter.toJson(writer, value_.playClientId)
    writer.name("adivery_bazaar_client_id")
    stringAdapter.toJson(writer, value_.bazaarClientId)
    writer.name("tapsell_play_client_id")
    stringAdapter.toJson(writer, value_.playClientIdTapsell)
    writer.name("tapsell_bazaar_client_id")
    stringAdapter.toJson(writer, value_.bazaarClientIdTapsell)
    writer.endObject()
  }
}
