/*
 * Converts ProductImageDetail to and from a JSON object with the keys title, image and order, all
 * read and written through a single nullable String adapter from Moshi. No key is required: an
 * absent key leaves its field null, and unknown keys are skipped. Writing always emits the three
 * keys in the same order.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS", "RedundantVisibilityModifier", "DEPRECATION",
    "LocalVariableName", "ClassName", "REDUNDANT_PROJECTION")
public class ProductImageDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductImageDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "image", "order")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType,
      emptySet(), "title")

  public override fun fromJson(reader: JsonReader): ProductImageDetail {
    var title: String? = null
    var image: String? = null
    var order: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options list above. -1 means the key is not in that list, so both its
      // name and its value are skipped to keep the reader aligned on the next key.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> image = stringAdapter.fromJson(reader)
        2 -> order = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductImageDetail(
        title = title,
        image = image,
        order = order
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductImageDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("order")
    stringAdapter.toJson(writer, value_.order)
    writer.endObject()
  }

  /**
   * 40 is the starting capacity, matching the 21 + 18 + 1 characters appended.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductImageDetail").append(')') }
}
