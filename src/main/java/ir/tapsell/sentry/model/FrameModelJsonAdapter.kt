/*
 * Converts FrameModel to and from JSON objects through Moshi's reader and writer. fromJson reads
 * keys in any order into locals and clears one bit of mask0 for each key seen. If all five were
 * seen it calls the plain constructor; otherwise it calls the Kotlin defaults constructor, looked
 * up by reflection once and cached in constructorRef, so missing keys get the class defaults.
 * toJson writes the five keys in a fixed order.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class FrameModelJsonAdapter(moshi: Moshi) : JsonAdapter<FrameModel>() {
  /**
   * The order of these names fixes the selectName results 0 to 4 matched in fromJson, so the two
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filename", "module",
      "in_app", "function", "lineno")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "filename")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "inApp")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "lineNumber")

  /**
   * Capacity 32 is the exact length of GeneratedJsonAdapter(FrameModel).
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FrameModel").append(')')
    }

  override fun fromJson(reader: JsonReader): FrameModel {
    var filename: String? = null
    var module: String? = null
    var inApp: Boolean? = false
    var function: String? = null
    var lineno: Int? = 0
    // A bit still set in mask0 marks a property that was not read and takes its default
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 without consuming an unmatched name, so both the name and its
          // value must be skipped, which ignores unknown keys.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          filename = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          module = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null for in_app throws because inApp is non-null, while a null for any string
          // field is accepted.
          inApp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inApp", "in_app", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          function = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          lineno = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lineNumber",
            "lineno", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // With all five keys read, mask0 is -1 with bits 0 to 4 cleared, which is 0xffffffe0. If only
    // filename and lineno are read, mask0 is 0xffffffee, and the defaults path fills module,
    // in_app and function.
    if (mask0 == 0xffffffe0.toInt()) {
      return FrameModel(
        filename,
        module,
        inApp!!,
        function,
        lineno!!
      )
    } else {
      @Suppress("UNCHECKED_CAST") // Optimization for using the default constructor
      val localConstructor: Constructor<FrameModel> = this.constructorRef ?:
          FrameModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The Int after the properties is the mask. For each parameter whose bit is set, the
      // constructor uses the declared default and ignores the placeholder passed here. The
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          filename,
          module,
          inApp,
          function,
          lineno,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FrameModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filename")
    // A null string goes to the adapter as is, and whether the key then appears depends on the
    // writer's serializeNulls setting.
    stringAdapter.toJson(writer, value.filename)
    writer.name("module")
    stringAdapter.toJson(writer, value.module)
    writer.name("in_app")
    booleanAdapter.toJson(writer, value.inApp)
    writer.name("function")
    stringAdapter.toJson(writer, value.function)
    writer.name("lineno")
    intAdapter.toJson(writer, value.lineNumber)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<FrameModel>? = null
}
