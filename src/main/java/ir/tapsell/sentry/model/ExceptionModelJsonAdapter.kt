/*
 * Reads and writes ExceptionModel as a JSON object with Moshi, handing the nested stacktrace
 * object to the adapter Moshi supplies for StackTraceModel. fromJson clears one mask bit for each
 * recognised name and skips unknown names. It builds the model directly when all four names
 * appeared, and otherwise through the cached default-arguments constructor. toJson always writes
 * the four names in the same order.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ExceptionModelJsonAdapter(moshi: Moshi) : JsonAdapter<ExceptionModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "module",
      "stacktrace")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * The nested stacktrace object is read and written by the adapter Moshi resolves for
   * StackTraceModel, not by this class.
   */
  private val stackTraceModelAdapter: JsonAdapter<StackTraceModel?> = moshi.adapter(StackTraceModel::class.java, emptySet(), "stacktrace")

  @Volatile
  private var constructorRef: Constructor<ExceptionModel>? = null

  override fun fromJson(reader: JsonReader): ExceptionModel {
    reader.beginObject()
    // Bits 0 to 3 stand for type, value, module and stacktrace in options order; a bit still set
    // at the end means that name never appeared.
    var mask0 = -1
    var type: String? = null
    var value: String? = null
    var module: String? = null
    var stacktrace: StackTraceModel? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          module = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          stacktrace = stackTraceModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 were all cleared. JSON with only type and value leaves mask0 at
    // 0xfffffffc and takes the reflective path, which gives null module and stacktrace.
    return if (mask0 == 0xfffffff0.toInt()) {
      ExceptionModel(
          type = type,
          value = value,
          module = module,
          stacktrace = stacktrace
      )
    } else {
      // Missing fields take their defaults through the synthetic defaults constructor
      val localConstructor = constructorRef ?: ExceptionModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, StackTraceModel::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Set bits in the mask select defaults for the missing properties, and the trailing null
      // fills the marker parameter.
      localConstructor.newInstance(
          type,
          value,
          module,
          stacktrace,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ExceptionModel?) {
    // Null models are refused; wrap the adapter with nullSafe() to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.name("module")
    stringAdapter.toJson(writer, value.module)
    writer.name("stacktrace")
    stackTraceModelAdapter.toJson(writer, value.stacktrace)
    writer.endObject()
  }

  /**
   * 36 is exactly the length of "GeneratedJsonAdapter(ExceptionModel)".
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ExceptionModel").append(')')
  }
}
