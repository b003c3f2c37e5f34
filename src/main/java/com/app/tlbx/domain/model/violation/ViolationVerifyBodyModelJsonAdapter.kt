/*
 * Turns a JSON object into a ViolationVerifyBodyModel by reading only the "code" key, and writes
 * one back out with that single key. fromJson uses a bitmask to track whether "code" appeared.
 * When it did, the primary constructor is called directly. When it did not, the default-arguments
 * constructor is found by reflection, cached in constructorRef, and called with that mask.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ViolationVerifyBodyModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ViolationVerifyBodyModel>() {
  /**
   * The index of each name in this list is what selectName returns, so "code" maps to branch 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "code")

  @Volatile
  private var constructorRef: Constructor<ViolationVerifyBodyModel>? = null

  override fun fromJson(reader: JsonReader): ViolationVerifyBodyModel {
    var code: String? = null
    // Every bit starts set, and a set bit means "use the parameter's default". Reading "code"
    // clears bit 0, which leaves 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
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
    // If "code" was present, for example in {"code":"x"}, the mask is 0xfffffffe and no default is
    // needed. If the input is {}, the mask stays -1 and the reflective path runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return ViolationVerifyBodyModel(
        code = code
      )
    } else {
      // The lookup is cached. Two threads racing here may each look it up once, which only repeats
      // the same work.
      val localConstructor: Constructor<ViolationVerifyBodyModel> = constructorRef ?:
          ViolationVerifyBodyModel::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
              constructorRef = it }
      return localConstructor.newInstance(
          code,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ViolationVerifyBodyModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ViolationVerifyBodyModel").append(')') }
}
