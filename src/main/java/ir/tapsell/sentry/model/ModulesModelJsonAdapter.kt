/*
 * Converts ModulesModel to and from a JSON object with a single key, Tapsell. fromJson skips every
 * other key and records in a bitmask whether Tapsell was read. toJson always writes that one key.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class ModulesModelJsonAdapter(moshi: Moshi) : JsonAdapter<ModulesModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Tapsell")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tapsellVersion")

  /**
   * Capacity 34 is the exact length of GeneratedJsonAdapter(ModulesModel).
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ModulesModel").append(')')
    }

  override fun fromJson(reader: JsonReader): ModulesModel {
    var tapsellVersion: String? = null
    // A bit still set in mask0 marks a property that was not read and takes its default
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped whole, name and then value, because selectName leaves an
          // unmatched name unread.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          tapsellVersion = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // The value -2 is -1 with bit 0 cleared, so Tapsell was read, even if its value was null. In
    // that case the plain constructor takes the value that was read.
    if (mask0 == -2) {
      return ModulesModel(
        tapsellVersion
      )
    } else {
      @Suppress("UNCHECKED_CAST") // Optimization for using the default constructor
      val localConstructor: Constructor<ModulesModel> = this.constructorRef ?:
          ModulesModel::class.java.getDeclaredConstructor(String::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // This path runs when Tapsell is absent. mask0 is still -1, so the defaults constructor,
      // cached after its first lookup, ignores the null passed and applies the declared default.
      return localConstructor.newInstance(
          tapsellVersion,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ModulesModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Tapsell")
    stringAdapter.toJson(writer, value.tapsellVersion)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<ModulesModel>? = null
}
