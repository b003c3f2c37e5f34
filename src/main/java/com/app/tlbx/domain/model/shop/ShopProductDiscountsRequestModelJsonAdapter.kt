/*
 * Converts a ShopProductDiscountsRequestModel to and from a JSON object with the keys amount,
 * package_type and package_id through Moshi. fromJson reads the keys in any order into nullable
 * locals and builds the model only after the closing brace, when all three have been seen. toJson
 * writes them back in a fixed order.
 */
package com.app.tlbx.domain.model.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShopProductDiscountsRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopProductDiscountsRequestModel>() {
  /**
   * Key order sets the indexes selectName returns: amount is 0, package_type 1 and package_id 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "package_type",
      "package_id")

  private val amountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "amount")

  /**
   * One adapter serves both string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "packageType")

  override fun fromJson(reader: JsonReader): ShopProductDiscountsRequestModel {
    var amount: Long? = null
    var packageType: String? = null
    var packageId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys fails here at once, while an absent key fails only
        // after the loop; a repeated key keeps its last value.
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> packageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageType",
            "package_type", reader)
        2 -> packageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageId",
            "package_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShopProductDiscountsRequestModel(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        packageType = packageType ?: throw Util.missingProperty("packageType", "package_type", reader),
        packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShopProductDiscountsRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("package_type")
    stringAdapter.toJson(writer, value_.packageType)
    writer.name("package_id")
    stringAdapter.toJson(writer, value_.packageId)
    writer.endObject()
  }

  /**
   * 54 is the exact length of the result: 21 characters of prefix, 32 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ShopProductDiscountsRequestModel").append(')') }
}
