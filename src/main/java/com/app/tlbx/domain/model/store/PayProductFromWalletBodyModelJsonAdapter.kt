/*
 * Reads and writes PayProductFromWalletBodyModel as a JSON object with the keys basket_id and
 * transaction_id, both required. fromJson fills two nullable locals key by key and builds the
 * model only if both ends up non-null. toJson writes both keys in a fixed order. A single String
 * adapter from the given Moshi serves both fields.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PayProductFromWalletBodyModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayProductFromWalletBodyModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("basket_id", "transaction_id")

  /**
   * The type is declared non-null, but fromJson still checks each decoded value for null before
   * keeping it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "basketId")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PayProductFromWalletBodyModel").append(')') }

  override fun fromJson(reader: JsonReader): PayProductFromWalletBodyModel {
    var basketId: String? = null
    var transactionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 or 1 by position in options, or -1 for any other key, which is then
      // skipped together with its value.
      when (reader.selectName(options)) {
        0 -> {
             basketId = stringAdapter.fromJson(reader)
             if (basketId == null) {
                 throw Util.unexpectedNull("basketId", "basket_id", reader)
             }
        }
        1 -> {
             transactionId = stringAdapter.fromJson(reader)
             if (transactionId == null) {
                 throw Util.unexpectedNull("transactionId", "transaction_id", reader)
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
    // A key absent from the object throws missingProperty here, whereas a key present with a null
    // value already threw unexpectedNull inside the loop.
    return PayProductFromWalletBodyModel(
        basketId = basketId ?: throw Util.missingProperty("basketId", "basket_id", reader),
        transactionId = transactionId ?: throw Util.missingProperty("transactionId", "transaction_id",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PayProductFromWalletBodyModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("basket_id")
    stringAdapter.toJson(writer, value_.basketId)
    writer.name("transaction_id")
    stringAdapter.toJson(writer, value_.transactionId)
    writer.endObject()
  }
}
