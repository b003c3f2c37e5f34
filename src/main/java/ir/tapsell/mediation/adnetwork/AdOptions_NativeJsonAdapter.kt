/*
 * Reads and writes AdOptions.Native as a JSON object with one optional key, autoPlay. fromJson
 * records in a bit mask whether autoPlay was present, then builds Native directly when it was, or
 * through Kotlin's defaults constructor when it was not, so the default declared on the class
 * applies.
 */
package ir.tapsell.mediation.adnetwork

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.tapsell.mediation.adnetwork.AdOptions.Native
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class AdOptions_NativeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Native>() {
  private val options: JsonReader.Options = JsonReader.Options.of("autoPlay")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "autoPlay")

  @Volatile
  private var constructorRef: Constructor<Native>? = null

  override fun fromJson(reader: JsonReader): Native {
    var autoPlay: Boolean? = false
    // All bits start set, meaning every defaulted parameter uses its default; bit 0 is cleared
    // when autoPlay is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          autoPlay = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoPlay",
              "autoPlay", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"autoPlay":true} leaves the mask at 0xfffffffe and calls Native(true); {}
    // keeps it at -1, so the reflective path runs and the false passed in is ignored in favour of
    // the declared default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Native(autoPlay!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      val localConstructor: Constructor<Native> = this.constructorRef ?:
          Native::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          autoPlay,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Native?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autoPlay")
    this.booleanAdapter.toJson(writer, value_.autoPlay)
    writer.endObject()
  }

  /**
   * 38 equals the text length: 21 for the prefix, 16 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AdOptions.Native").append(')') }
}
