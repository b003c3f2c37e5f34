/*
 * Converts the generic ApiModel envelope for Moshi. The constructor is given the single type
 * argument T and builds an adapter for it. fromJson reads "data" through that adapter and "error"
 * through ApiErrorModel's adapter, skips any other key and returns nulls for absent keys. toJson
 * writes both keys.
 */
package com.app.tlbx.domain.model.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Moshi's adapter for ApiModel: both fields are nullable, so a
 * missing or null key gives null rather than an error.
 */
class ApiModelJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<ApiModel<T>>() {
  /**
   * types holds the type arguments for ApiModel<T>, so exactly one is accepted. Any other count
   * fails while the adapter is being built.
   */
  init {
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
      }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  /**
   * Whatever T is, its adapter decides how data is read. A malformed data value therefore fails
   * the whole envelope even when error is present.
   */
  private val dataAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

  private val errorAdapter: JsonAdapter<ApiErrorModel?> = moshi.adapter(ApiErrorModel::class.java,
      emptySet(), "error")

  override fun toString(): String = "GeneratedJsonAdapter(ApiModel)"

  override fun fromJson(reader: JsonReader): ApiModel<T> {
    var data: T? = null
    var error: ApiErrorModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null or absent data leaves data null, and callers tell the two cases apart only
        // through error.
        0 -> data = dataAdapter.fromJson(reader)
        1 -> error = errorAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiModel(data = data, error = error)
  }

  override fun toJson(writer: JsonWriter, value_: ApiModel<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
