/*
 * Reads and writes WalletBalanceModel as a JSON object with Moshi. Unlike the nullable models,
 * both properties are required. fromJson throws as soon as either key holds a JSON null, and it
 * throws after the object closes if either key never appeared. toJson writes currency and then
 * balance.
 */
package com.app.tlbx.domain.model.payment.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * JsonAdapter for [WalletBalanceModel]:
 * class WalletBalanceModel(
 *   @Json(name = "currency") val currency: String,
 *   @Json(name = "balance") val balance: Float
 * )
 * ```
 */
public class WalletBalanceModelJsonAdapter(moshi: Moshi) : JsonAdapter<WalletBalanceModel>() {
  /**
   * "currency" is index 0 and "balance" is index 1, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "balance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * Float::class.java is the primitive float type, so balance keeps only float precision; for
   * example, 1234567.89 in the JSON is held as 1234567.875.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "balance")

  public override fun toString(): String {
    // 40 is the exact length: 21 characters for "GeneratedJsonAdapter(", 18 for the class name and
    // 1 for ')'.
    val result = StringBuilder(40)
    result.append("GeneratedJsonAdapter(").append("WalletBalanceModel").append(')')
    return result.toString()
  }

  public override fun fromJson(reader: JsonReader): WalletBalanceModel {
    var currency: String? = null
    var balance: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // currency
        0 -> {
          currency = stringAdapter.fromJson(reader)
          if (currency == null) {
              // An explicit JSON null fails here immediately, naming the property, instead of
              // leaving currency unset.
              throw Util.unexpectedNull("currency", "currency", reader)
          }
        }
        // balance
        1 -> {
          balance = floatAdapter.fromJson(reader)
          if (balance == null) {
              throw Util.unexpectedNull("balance", "balance", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty covers keys that never appeared, so an empty object {} fails on currency
    // first.
    return WalletBalanceModel(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        balance = balance ?: throw Util.missingProperty("balance", "balance", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: WalletBalanceModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("balance")
    floatAdapter.toJson(writer, value.balance)
    writer.endObject()
  }
}
