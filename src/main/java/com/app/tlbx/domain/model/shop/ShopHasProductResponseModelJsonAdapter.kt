/*
 * Reads and writes ShopHasProductResponseModel as a JSON object whose only key is has_product.
 * fromJson skips every other key and fails if has_product is null or never appears. toJson rejects
 * a null model and writes the flag under the same key.
 */
package com.app.tlbx.domain.model.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class ShopHasProductResponseModelJsonAdapter(
  moshi: Moshi) : JsonAdapter<ShopHasProductResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("has_product")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasProduct")

  override fun fromJson(reader: JsonReader): ShopHasProductResponseModel {
    reader.beginObject()
    var hasProduct: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // booleanAdapter is built for the primitive boolean, so any non-boolean value, including
        // null, ends in an exception.
        0 -> hasProduct = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("hasProduct", "has_product", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShopHasProductResponseModel(
      hasProduct = hasProduct ?: throw Util.missingProperty("hasProduct", "has_product", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ShopHasProductResponseModel?) {
    // A null model must be handled by wrapping this adapter with nullSafe, as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("has_product")
    booleanAdapter.toJson(writer, value.hasProduct)
    writer.endObject()
  }

  /**
   * Capacity 49 is the exact length of GeneratedJsonAdapter(ShopHasProductResponseModel).
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ShopHasProductResponseModel").append(')')
    }
}
