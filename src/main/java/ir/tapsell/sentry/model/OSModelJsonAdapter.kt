/*
 * Converts OSModel to and from JSON through Moshi. fromJson reads the four keys in any order and
 * clears one bit of mask0 for each key seen. It then builds the model with the plain constructor
 * when all four were seen, or with the reflected defaults constructor otherwise. toJson writes the
 * four keys in a fixed order.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class OSModelJsonAdapter(moshi: Moshi) : JsonAdapter<OSModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "version", "sdkVersion",
      "rooted")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sdkVersion")

  /**
   * The boxed Boolean type lets this adapter read and write null, which matches the nullable
   * rooted property.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "rooted")

  /**
   * Capacity 29 is the exact length of GeneratedJsonAdapter(OSModel).
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("OSModel").append(')')
    }

  override fun fromJson(reader: JsonReader): OSModel {
    var name: String? = null
    var version: String? = null
    var sdkVersion: Int? = 0
    var rooted: Boolean? = null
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
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          version = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit null for sdkVersion throws, while a missing key leaves 0 through the
          // defaults path.
          sdkVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdkVersion",
            "sdkVersion", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Unlike sdkVersion, a null rooted is kept as it was read.
          rooted = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared. An object with only name and rooted leaves
    // mask0 at 0xfffffff6, so version and sdkVersion take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return OSModel(
        name,
        version,
        sdkVersion!!,
        rooted
      )
    } else {
      // The parameter types must match the synthetic constructor exactly: the four properties,
      // then the Int mask, then the marker. Any mismatch makes the lookup fail at runtime.
      @Suppress("UNCHECKED_CAST") // Optimization for using the default constructor
      val localConstructor: Constructor<OSModel> = this.constructorRef ?:
          OSModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          name,
          version,
          sdkVersion,
          rooted,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: OSModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.name("sdkVersion")
    intAdapter.toJson(writer, value.sdkVersion)
    writer.name("rooted")
    booleanAdapter.toJson(writer, value.rooted)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<OSModel>? = null
}
