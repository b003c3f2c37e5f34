/*
 * Maps ProductAttributeDetail to and from a JSON object with the keys order, type, label and
 * value. Every field is nullable, so fromJson raises no missing-property or unexpected-null error.
 * It reads known keys through two delegate adapters, skips unknown ones, and passes whatever was
 * seen to the constructor. toJson writes all four keys in a fixed order.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductAttributeDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductAttributeDetail>() {
  /**
   * Positions 0 to 3 here are the branch numbers in fromJson, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order", "type", "label", "value")

  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProductAttributeDetail").append(')') }

  override fun fromJson(reader: JsonReader): ProductAttributeDetail {
    // A key that never appears leaves its local null, which becomes a null field in the result.
    var order: Int? = null
    var type: String? = null
    var label: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             order = integerAdapter.fromJson(reader)
        }
        1 -> {
             type = stringAdapter.fromJson(reader)
        }
        2 -> {
             label = stringAdapter.fromJson(reader)
        }
        3 -> {
             value = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductAttributeDetail(
        order = order,
        type = type,
        label = label,
        value = value
    )
  }

  /**
   * A null model is rejected outright; only the model's fields may be null.
   */
  override fun toJson(writer: JsonWriter, value_: ProductAttributeDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    integerAdapter.toJson(writer, value_.order)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
