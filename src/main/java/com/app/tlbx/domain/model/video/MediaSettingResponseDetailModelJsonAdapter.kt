/*
 * Converts MediaSettingResponseDetailModel to and from JSON with Moshi. fromJson reads the object
 * once and matches each key against a fixed option list. For each key it finds, it stores the
 * value and clears one bit in a mask. The mask then decides whether to use the plain constructor
 * or a cached reflective defaults constructor. toJson writes all five keys in a fixed order, and
 * one nullable string adapter handles every field.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class MediaSettingResponseDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<MediaSettingResponseDetailModel>() {
  /**
   * The position of each key in this list is the index selectName returns in fromJson. The order
   * must therefore match the when branches and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vast_source",
      "adivery_play_client_id", "adivery_bazaar_client_id", "tapsell_play_client_id",
      "tapsell_bazaar_client_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "vastSource")

  /**
   * The constructor is looked up on the first object that lacks a key and is reused after that. It
   * is volatile so other threads see it, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MediaSettingResponseDetailModel>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MediaSettingResponseDetailModel").append(')')
  }

  override fun fromJson(reader: JsonReader): MediaSettingResponseDetailModel? {
      var vastSource: String? = null
      var playClientId: String? = null
      var bazaarClientId: String? = null
      var playClientIdTapsell: String? = null
      var bazaarClientIdTapsell: String? = null
      // The mask starts with all 32 bits set. Bit i is cleared when the key with option index i
      // appears, so a bit that is still set marks a parameter that should take its default.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown keys and their values are skipped, so extra fields in the payload do
                  // not fail the parse.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // An explicit JSON null is read as null and still clears the bit. A repeated key
                  // overwrites the earlier value, and its bit simply stays cleared.
                  vastSource = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xfffffffe.toInt()
              }
              1 -> {
                  playClientId = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xfffffffd.toInt()
              }
              2 -> {
                  bazaarClientId = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xfffffffb.toInt()
              }
              3 -> {
                  playClientIdTapsell = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xfffffff7.toInt()
              }
              4 -> {
                  bazaarClientIdTapsell = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xffffffef.toInt()
              }
          }
      }
      reader.endObject()
      // 0xffffffe0 is -1 with the low five bits cleared, which means all five keys were present.
      // For example, if only vast_source appears, the mask is 0xfffffffe. The reflective path then
      // runs, and the other four fields fall back to their null defaults.
      return if (mask == (0xffffffe0).toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          MediaSettingResponseDetailModel(
              vastSource = vastSource,
              playClientId = playClientId,
              bazaarClientId = bazaarClientId,
              playClientIdTapsell = playClientIdTapsell,
              bazaarClientIdTapsell = bazaarClientIdTapsell
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor (includes kotlin.jvm.internal.DefaultContructorMarker)
          val localConstructor: Constructor<MediaSettingResponseDetailModel> =
              this.constructorRef ?:
              MediaSettingResponseDetailModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          localConstructor.newInstance(
              vastSource, // vastSource
              playClientId, // playClientId
              bazaarClientId, // bazaarClientId
              playClientIdTapsell, // playClientIdTapsell
              bazaarClientIdTapsell, // bazaarClientIdTapsell
              mask, // mask
              null  // DefaultConstructorMarker
          )
      }
  }

  override fun toJson(writer: JsonWriter, model: MediaSettingResponseDetailModel?): Unit { if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  } else {
      writer.beginObject()
      writer.name("vast_source")
      nullableStringAdapter.toJson(writer, model.vastSource)
      writer.name("adivery_play_client_id")
      nullableStringAdapter.toJson(writer, model.playClientId)
      writer.name("adivery_bazaar_client_id")
      nullableStringAdapter.toJson(writer, model.bazaarClientId)
      writer.name("tapsell_play_client_id")
      nullableStringAdapter.toJson(writer, model.playClientIdTapsell)
      writer.name("tapsell_bazaar_client_id")
      nullableStringAdapter.toJson(writer, model.bazaarClientIdTapsell)
      writer.endObject()
  } }
}
