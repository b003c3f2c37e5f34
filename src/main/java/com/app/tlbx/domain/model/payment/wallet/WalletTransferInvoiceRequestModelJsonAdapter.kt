/*
 * Converts WalletTransferInvoiceRequestModel to and from a JSON object through Moshi. Both
 * properties are optional. fromJson leaves absent or null keys as null and skips unknown keys, and
 * toJson writes "amount" and then "mobile" in that fixed order.
 */
package com.app.tlbx.domain.model.payment.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * JsonAdapter for [WalletTransferInvoiceRequestModel]:
 * class WalletTransferInvoiceRequestModel(
 *   @Json(name = "amount") var amount: Long?,
 *   @Json(name = "mobile") var mobile: String?
 * )
 * ```
 */
public class WalletTransferInvoiceRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<WalletTransferInvoiceRequestModel>() {
  /**
   * "amount" maps to index 0 and "mobile" to index 1 in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "mobile")

  /**
   * The boxed Long lets a JSON null or a missing amount come through as null.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "mobile")

  public override fun toString(): String {
    // 55 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 33 for the class
    // name and 1 for ')'.
    val result = StringBuilder(55)
    result.append("GeneratedJsonAdapter(").append("WalletTransferInvoiceRequestModel").append(')')
    return result.toString()
  }

  public override fun fromJson(reader: JsonReader): WalletTransferInvoiceRequestModel {
    var amount: Long? = null
    var mobile: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // amount
        0 -> amount = longAdapter.fromJson(reader)
        // mobile
        1 -> mobile = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's value is consumed whole, so extra keys sent alongside amount and
          // mobile are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeated, its last value is the one passed here.
    return WalletTransferInvoiceRequestModel(
        amount = amount,
        mobile = mobile
    )
  }

  public override fun toJson(writer: JsonWriter, value: WalletTransferInvoiceRequestModel?) {
    // A null request model cannot be written without a nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    // Null properties go to the value adapters as they are; the writer's serializeNulls setting
    // decides whether they are emitted.
    longAdapter.toJson(writer, value.amount)
    writer.name("mobile")
    stringAdapter.toJson(writer, value.mobile)
    writer.endObject()
  }
}
