/*
 * Reads and writes StoreApiModel<T> for one concrete T, which is supplied at construction in the
 * types array. The payload goes through an adapter that Moshi resolves for that type, and the
 * error list goes through a List<StoreErrorModel> adapter. fromJson collects both keys in any
 * order, skips unknown ones and builds the envelope, while toJson writes data and then error.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * ```
 * // GENERATED CODE 😼
 * ```
 */
public class StoreApiModelJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>,
) : JsonAdapter<StoreApiModel<T>>() {
  /**
   * This check runs before the property initializers below, so an array of the wrong size fails
   * with this message before types[0] is read; for StoreApiModel<ShippingModel> the array is
   * [ShippingModel].
   */
  init {
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val dataAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

  private val errorAdapter: JsonAdapter<List<StoreErrorModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreErrorModel::class.java),
      emptySet(), "error")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StoreApiModel").append(')')
  }


  public override fun fromJson(reader: JsonReader): StoreApiModel<T> {
    var data: T? = null
    var error: List<StoreErrorModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        1 -> error = errorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "data" never appears, the slot stays null and passes through the unchecked cast to T.
    return StoreApiModel(
        data = data as T,
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter, value: StoreApiModel<T>?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
