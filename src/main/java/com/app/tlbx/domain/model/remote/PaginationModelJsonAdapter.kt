/*
 * Reads and writes PaginationModel<T> as a JSON object through Moshi, with the results key mapped
 * to the list field. The constructor looks up one child adapter per field type once, and fromJson
 * and toJson only delegate to them. Reading gathers the known keys into locals in any order and
 * builds the model after the object closes. Writing emits the four names in a fixed order.
 */
package com.app.tlbx.domain.model.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class PaginationModelJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<PaginationModel<T>>() {
  /**
   * types[0] gives the element type of the results list, so exactly one type argument is needed.
   */
  init {
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
      }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  private val countAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "count")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "next")

  private val listAdapter: JsonAdapter<List<T>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "list")

  override fun fromJson(reader: JsonReader): PaginationModel<T> {
    reader.beginObject()
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var list: List<T>? = null
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other name. A repeated key
      // overwrites the earlier value, and an absent key leaves its local null.
      when (reader.selectName(options)) {
        0 -> count = countAdapter.fromJson(reader)
        1 -> next = stringAdapter.fromJson(reader)
        2 -> previous = stringAdapter.fromJson(reader)
        3 -> list = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is checked here, so nulls pass straight into the model.
    return PaginationModel<T>(
      count = count,
      next = next,
      previous = previous,
      list = list
    )
  }

  override fun toJson(writer: JsonWriter, value: PaginationModel<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    countAdapter.toJson(writer, value.count)
    writer.name("next")
    stringAdapter.toJson(writer, value.next)
    writer.name("previous")
    stringAdapter.toJson(writer, value.previous)
    writer.name("results")
    listAdapter.toJson(writer, value.list)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PaginationModel").append(')')
    }
}
