/*
 * Converts a ShopProductInvoiceDetailModel to and from a JSON object using Moshi. fromJson accepts
 * the object's names in any order, matches each one against options and holds each value in a
 * local nullable variable. It builds the model only after the object is closed. toJson writes the
 * eight properties back under the same snake_case names, always in a fixed order. Two string
 * adapters are taken from the Moshi instance once at construction and shared by both directions:
 * one rejects null and the other allows it.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentInvoiceDetailModel_ShopProductInvoiceDetailModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel>() {
  /**
   * selectName returns a name's index in this list, so the when branches in fromJson depend on
   * this exact order; for example "icon_url" sits at index 2 and lands in iconUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "icon_url",
      "product_id", "payment_method", "description", "mobile", "dynamic_price_token")

  /**
   * Serves title, type, icon_url, product_id, payment_method and mobile; a JSON null for any of
   * these reaches the elvis and throws, naming both the Kotlin and the JSON property.
   */
  private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Serves only description and dynamic_price_token, the two properties the model lets stay null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  public override fun fromJson(reader: JsonReader): PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel {
    // Null here means the name has not been read yet. A required name that arrives as null throws
    // at once, so a required variable still null after the loop means the name was absent.
    var title: String? = null
    var type: String? = null
    var iconUrl: String? = null
    var productId: String? = null
    var paymentMethod: String? = null
    var description: String? = null
    var mobile: String? = null
    var dynamicPriceToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched names yield -1. A repeated name reassigns its variable, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> title = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> type = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        2 -> iconUrl = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "icon_url", reader)
        3 -> productId = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "product_id", reader)
        4 -> paymentMethod = nonNullStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentMethod", "payment_method", reader)
        // An explicit JSON null and an absent "description" both end up as null, so the two cases
        // cannot be told apart afterwards.
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> mobile = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile",
            "mobile", reader)
        7 -> dynamicPriceToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required variable still null triggers missingProperty; for example an object without
    // "mobile" fails even when every other field is present.
    return PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
        paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
            "payment_method", reader),
        description = description,
        mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
        dynamicPriceToken = dynamicPriceToken
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nonNullStringAdapter.toJson(writer, value_.title)
    writer.name("type")
    nonNullStringAdapter.toJson(writer, value_.type)
    writer.name("icon_url")
    nonNullStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("product_id")
    nonNullStringAdapter.toJson(writer, value_.productId)
    writer.name("payment_method")
    nonNullStringAdapter.toJson(writer, value_.paymentMethod)
    writer.name("description")
    // Null values are still passed to the adapter; whether the name and null appear in the output
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("mobile")
    nonNullStringAdapter.toJson(writer, value_.mobile)
    writer.name("dynamic_price_token")
    nullableStringAdapter.toJson(writer, value_.dynamicPriceToken)
    writer.endObject()
  }

  /**
   * Initial capacity 77 matches the label length exactly: 21 characters of prefix, 55 for the type
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel").append(')')
    }
}
