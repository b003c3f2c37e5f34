/*
 * Reads and writes RetrofitPatchModel<T> as a JSON object with keys op, path and value through
 * Moshi. One String adapter serves both op and path, and the value adapter is built from the
 * single type argument. All three properties are required. fromJson collects them in any key
 * order, then throws if one is null or absent.
 */
package com.app.tlbx.domain.model.retrofitpatch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class RetrofitPatchModelJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<RetrofitPatchModel<T>>() {
  init {
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
      }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("op", "path", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "op")

  /**
   * Resolved from types[0], which the init check guarantees exists, so the JSON shape of value
   * depends wholly on T.
   */
  private val value__Adapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "value")

  override fun fromJson(reader: JsonReader): RetrofitPatchModel<T> {
    reader.beginObject()
    var op: String? = null
    var path: String? = null
    var value__: T? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> op = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("op", "op", reader)
        1 -> path = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("path", "path", reader)
        // A JSON null is rejected for value just as for the strings, whatever T is.
        2 -> value__ = value__Adapter.fromJson(reader)
            ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen in the object leave their local null and fail here through missingProperty.
    return RetrofitPatchModel<T>(
      op = op ?: throw Util.missingProperty("op", "op", reader),
      path = path ?: throw Util.missingProperty("path", "path", reader),
      value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RetrofitPatchModel<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("op")
    stringAdapter.toJson(writer, value.op)
    writer.name("path")
    stringAdapter.toJson(writer, value.path)
    writer.name("value")
    value__Adapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact length: 21 for GeneratedJsonAdapter(, 18 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RetrofitPatchModel").append(')')
    }
}
