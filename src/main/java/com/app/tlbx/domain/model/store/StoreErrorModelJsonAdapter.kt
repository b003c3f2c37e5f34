/*
 * Converts StoreErrorModel to and from a JSON object holding error_code and error. A boxed Int
 * adapter reads the code and a String adapter reads the message. fromJson accepts them in any
 * order, skips other keys and leaves absent ones null, while toJson writes both keys in a fixed
 * order.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * // GENERATED CODE 😼
 * ```
 */
public class StoreErrorModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreErrorModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error_code", "error")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, so the code can carry null,
   * which the primitive int adapter would not accept.
   */
  private val codeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  private val errorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "error")

  /**
   * The capacity 37 is the length of "GeneratedJsonAdapter(StoreErrorModel)": 21 + 15 + 1.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("StoreErrorModel").append(')')
  }


  public override fun fromJson(reader: JsonReader): StoreErrorModel {
    var code: Int? = null
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = codeAdapter.fromJson(reader)
        1 -> error = errorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreErrorModel(
        code = code,
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter, value: StoreErrorModel?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("error_code")
    codeAdapter.toJson(writer, value.code)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
