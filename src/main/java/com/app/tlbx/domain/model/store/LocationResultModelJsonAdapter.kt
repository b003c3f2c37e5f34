/*
 * Converts LocationResultModel to and from a JSON object with the keys id, level, order, name and
 * type. fromJson walks the object once. It matches each key against a fixed options table, decodes
 * the value through one of three delegate adapters taken from the given Moshi at construction, and
 * skips unknown keys. The model is built only after the object closes. toJson writes the five keys
 * in a fixed order.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LocationResultModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationResultModel>() {
  /**
   * The position of each name here is the selectName result handled in fromJson, so reordering
   * this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "level", "order", "name",
      "type")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  /**
   * This one boxed Int adapter serves both level and order, so either may be null.
   */
  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LocationResultModel").append(')') }

  override fun fromJson(reader: JsonReader): LocationResultModel {
    var id: Long? = null
    var level: Int? = null
    var order: Int? = null
    var name: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             id = longAdapter.fromJson(reader)
             if (id == null) {
                 throw Util.unexpectedNull("id", "id", reader)
             }
        }
        1 -> {
             level = integerAdapter.fromJson(reader)
        }
        2 -> {
             order = integerAdapter.fromJson(reader)
        }
        3 -> {
             name = stringAdapter.fromJson(reader)
        }
        4 -> {
             type = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id throws missingProperty here. An explicit null id was already rejected in the
    // loop with unexpectedNull, so the two cases report different errors.
    return LocationResultModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        level = level,
        order = order,
        name = name,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationResultModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("level")
    integerAdapter.toJson(writer, value_.level)
    writer.name("order")
    integerAdapter.toJson(writer, value_.order)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
