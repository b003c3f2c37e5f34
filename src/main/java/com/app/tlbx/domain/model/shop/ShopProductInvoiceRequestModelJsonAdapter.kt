/*
 * Converts ShopProductInvoiceRequestModel to and from JSON through Moshi. fromJson requires
 * product_id, product_type and market, accepts coupon as null or absent, and records in mask0
 * whether transaction_id appeared, since that is the only parameter with a default. A present
 * transaction_id allows a direct constructor call. An absent one routes through the defaults
 * constructor, found by reflection and cached in constructorRef after the first lookup. toJson
 * writes the five keys in declaration order.
 */
package com.app.tlbx.domain.model.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ShopProductInvoiceRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopProductInvoiceRequestModel>() {
  /**
   * transaction_id is index 4, which is why its mask bit is 0x10 (1 shl 4).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "product_type",
      "market", "coupon", "transaction_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  /**
   * coupon has no default but is nullable, so a missing coupon key leaves it null and needs no
   * mask bit.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "coupon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "transactionId")

  @Volatile
  private var constructorRef: Constructor<ShopProductInvoiceRequestModel>? = null

  override fun fromJson(reader: JsonReader): ShopProductInvoiceRequestModel {
    var productId: String? = null
    var productType: String? = null
    var market: String? = null
    var coupon: Int? = null
    var transactionId: String? = null
    // Only bit 4 is ever cleared; the other bits stay set and matter only for parameters that have
    // defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "product_id", reader)
        1 -> productType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType",
            "product_type", reader)
        2 -> market = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("market", "market",
            reader)
        3 -> coupon = nullableIntAdapter.fromJson(reader)
        4 -> {
          transactionId = nullableStringAdapter.fromJson(reader)
          // Mark the defaulted transactionId as present
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffef is -1 with bit 4 cleared, so this holds once transaction_id was read, including
    // as null.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShopProductInvoiceRequestModel(
          productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
          productType = productType ?: throw Util.missingProperty("productType", "product_type", reader),
          market = market ?: throw Util.missingProperty("market", "market", reader),
          coupon = coupon,
          transactionId = transactionId
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor =
        this.constructorRef ?: ShopProductInvoiceRequestModel::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // With mask0 still -1 the constructor applies the default for transactionId; an absent
    // required key throws before the call.
    return localConstructor.newInstance(
        productId ?: throw Util.missingProperty("productId", "product_id", reader),
        productType ?: throw Util.missingProperty("productType", "product_type", reader),
        market ?: throw Util.missingProperty("market", "market", reader),
        coupon,
        transactionId,
        mask0,
        null
    )
  }

  /**
   * Keys are written in a fixed order; unless the writer serializes nulls, a null coupon or
   * transactionId drops its key.
   */
  override fun toJson(writer: JsonWriter, value_: ShopProductInvoiceRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("product_type")
    stringAdapter.toJson(writer, value_.productType)
    writer.name("market")
    stringAdapter.toJson(writer, value_.market)
    writer.name("coupon")
    nullableIntAdapter.toJson(writer, value_.coupon)
    writer.name("transaction_id")
    nullableStringAdapter.toJson(writer, value_.transactionId)
    writer.endObject()
  }

  /**
   * 52 is 21 prefix characters, plus 30 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ShopProductInvoiceRequestModel").append(')') }
}
