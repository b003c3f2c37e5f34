/*
 * Converts ShopProductModel to and from JSON for Moshi. id, title and product_type are required;
 * icon_url, price and amount may be null or absent. fromJson collects values in locals, skips
 * unknown keys and builds the product after endObject. toJson writes the six keys in declaration
 * order. The JSON key icon_url maps to imageUrl and product_type maps to type.
 */
package com.app.tlbx.domain.model.shop

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class ShopProductModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopProductModel>() {
  /**
   * Indexes 0 to 5 follow the when branches in fromJson, so reordering keys here means reordering
   * the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "icon_url", "price", "amount", "product_type")

  /**
   * The primitive Long type gives an adapter that never returns null, which suits the required id.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

  /**
   * One boxed Long adapter reads both price and amount, so either can be null; "price" only labels
   * lookup errors.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "price")

  private val shopProductTypeAdapter: JsonAdapter<ShopProductType> = moshi.adapter(ShopProductType::class.java, emptySet(), "type")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ShopProductModel").append(')') }

  override fun fromJson(reader: JsonReader): ShopProductModel {
    var id: Long? = null
    var title: String? = null
    var imageUrl: String? = null
    var price: Long? = null
    var amount: Long? = null
    var type: ShopProductType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> imageUrl = nullableStringAdapter.fromJson(reader)
        3 -> price = nullableLongAdapter.fromJson(reader)
        4 -> amount = nullableLongAdapter.fromJson(reader)
        // product_type must hold the name of a ShopProductType constant. An unknown name or a null
        // fails the whole product, and errors report the property as "type".
        5 -> type = shopProductTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "product_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only id, title and a valid product_type gives imageUrl, price and
    // amount all null. Without product_type it throws missingProperty("type", "product_type").
    return ShopProductModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        imageUrl = imageUrl,
        price = price,
        amount = amount,
        type = type ?: throw Util.missingProperty("type", "product_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShopProductModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("price")
    nullableLongAdapter.toJson(writer, value_.price)
    writer.name("amount")
    nullableLongAdapter.toJson(writer, value_.amount)
    writer.name("product_type")
    shopProductTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
