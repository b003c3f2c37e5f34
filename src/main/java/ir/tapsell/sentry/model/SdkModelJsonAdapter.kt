/*
 * Converts SdkModel to and from JSON through Moshi. Keys are matched against options in any order,
 * and each key read clears its bit in mask0. The final mask picks either the plain constructor or
 * the cached defaults constructor. toJson writes the property engineName under the key engine.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class SdkModelJsonAdapter(moshi: Moshi) : JsonAdapter<SdkModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("versionName", "versionCode",
      "engine")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "versionName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "versionCode")

  /**
   * Capacity 30 is the exact length of GeneratedJsonAdapter(SdkModel).
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SdkModel").append(')')
    }

  override fun fromJson(reader: JsonReader): SdkModel {
    var versionName: String? = null
    var versionCode: Int? = 0
    var engine: String? = null
    // A bit still set in mask0 marks a property that was not read and takes its default
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          versionName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for versionCode throws because the property is a non-null Int.
          versionCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode",
            "versionCode", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // The key engine fills the engineName property through the local variable named engine.
          engine = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // With all three keys read, mask0 is -1 with bits 0 to 2 cleared, which is 0xfffffff8. With
    // only versionCode present, mask0 is 0xfffffffd, so versionName and engineName fall back to
    // null.
    if (mask0 == 0xfffffff8.toInt()) {
      return SdkModel(
        versionName,
        versionCode!!,
        engine
      )
    } else {
      @Suppress("UNCHECKED_CAST") // Optimization for using the default constructor
      val localConstructor: Constructor<SdkModel> = this.constructorRef ?:
          SdkModel::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      // versionCode is never null here because it starts at 0 and is only assigned non-null
      // values, so it unboxes into the primitive parameter.
      return localConstructor.newInstance(
          versionName,
          versionCode,
          engine,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SdkModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("versionName")
    stringAdapter.toJson(writer, value.versionName)
    writer.name("versionCode")
    intAdapter.toJson(writer, value.versionCode)
    writer.name("engine")
    stringAdapter.toJson(writer, value.engineName)
    writer.endObject()
  }

  /**
   * This field is filled on the first call down the defaults path. It is volatile so other threads
   * see the stored constructor, though concurrent first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<SdkModel>? = null
}
