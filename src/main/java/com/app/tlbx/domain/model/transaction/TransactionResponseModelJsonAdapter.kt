/*
 * Reads one payment transaction from JSON into TransactionResponseModel and writes it back, using
 * eight keys that mostly differ from the property names: id fills trackingNumber, status fills
 * success, original_amount fills paidAmount, is_discount fills hasDiscount and create_date fills
 * date. One Long adapter serves trackingNumber, amount, paidAmount and date, and one Boolean
 * adapter serves success and hasDiscount. The nested detail object goes to Moshi's adapter for
 * TransactionDetailModel.
 */
package com.app.tlbx.domain.model.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class TransactionResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionResponseModel>() {
  /**
   * A name's position in this list is its branch number in fromJson: "reference_number" is index 6
   * and fills referenceNumber, so the list and the branches must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "amount", "original_amount", "is_discount", "create_date", "reference_number", "detail")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "trackingNumber")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "referenceNumber")

  private val nullableTransactionDetailModelAdapter: JsonAdapter<TransactionDetailModel?> = moshi.adapter(TransactionDetailModel::class.java, emptySet(), "detail")

  /**
   * 46 is the exact final length: the 21-character prefix, the 24-character class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TransactionResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): TransactionResponseModel {
    var trackingNumber: Long? = null
    var success: Boolean? = null
    var amount: Long? = null
    var paidAmount: Long? = null
    var hasDiscount: Boolean? = null
    var date: Long? = null
    var referenceNumber: String? = null
    var detail: TransactionDetailModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // All eight properties are nullable, so a missing key and an explicit null both leave null,
      // and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> trackingNumber = nullableLongAdapter.fromJson(reader)
        1 -> success = nullableBooleanAdapter.fromJson(reader)
        2 -> amount = nullableLongAdapter.fromJson(reader)
        3 -> paidAmount = nullableLongAdapter.fromJson(reader)
        4 -> hasDiscount = nullableBooleanAdapter.fromJson(reader)
        5 -> date = nullableLongAdapter.fromJson(reader)
        6 -> referenceNumber = nullableStringAdapter.fromJson(reader)
        7 -> detail = nullableTransactionDetailModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionResponseModel(
        trackingNumber = trackingNumber,
        success = success,
        amount = amount,
        paidAmount = paidAmount,
        hasDiscount = hasDiscount,
        date = date,
        referenceNumber = referenceNumber,
        detail = detail
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property is written back under the same key fromJson reads it from, so the snake_case
    // names here must match the options list exactly.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.trackingNumber)
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("amount")
    nullableLongAdapter.toJson(writer, value_.amount)
    writer.name("original_amount")
    nullableLongAdapter.toJson(writer, value_.paidAmount)
    writer.name("is_discount")
    nullableBooleanAdapter.toJson(writer, value_.hasDiscount)
    writer.name("create_date")
    nullableLongAdapter.toJson(writer, value_.date)
    writer.name("reference_number")
    nullableStringAdapter.toJson(writer, value_.referenceNumber)
    writer.name("detail")
    nullableTransactionDetailModelAdapter.toJson(writer, value_.detail)
    writer.endObject()
  }
}
