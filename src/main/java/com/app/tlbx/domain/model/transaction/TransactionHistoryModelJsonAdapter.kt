/*
 * Reads a transaction history entry from JSON into TransactionHistoryModel and writes it back with
 * the same nine snake_case keys, in the same order. Each value is decoded by one of five shared
 * Moshi adapters: the Long one serves id, amount, original_amount and create_date, and the Boolean
 * one serves status and is_discount. Every field is nullable, so an explicit null and a missing
 * key give the same result.
 */
package com.app.tlbx.domain.model.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class TransactionHistoryModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionHistoryModel>() {
  /**
   * The index of each name here is its branch number in fromJson: "is_discount" is index 8, so it
   * lands in isDiscount. Reordering this list without the branches would send values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "situation", "amount", "original_amount", "create_date", "type", "bill_id", "is_discount")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

  private val nullableTransactionSituationAdapter: JsonAdapter<TransactionSituation?> = moshi.adapter(TransactionSituation::class.java, emptySet(), "situation")

  /**
   * The JSON key is "type", but it fills the transactionTypeModel property, and the nested object
   * is read by Moshi's adapter for TransactionTypeModel.
   */
  private val nullableTransactionTypeModelAdapter: JsonAdapter<TransactionTypeModel?> = moshi.adapter(TransactionTypeModel::class.java, emptySet(), "transactionTypeModel")

  /**
   * bill_id is read as Int, unlike the Long keys, so a number outside Int range or with a fraction
   * fails the whole parse.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "billId")

  /**
   * The capacity 45 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 23 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TransactionHistoryModel").append(')') }

  override fun fromJson(reader: JsonReader): TransactionHistoryModel {
    var id: Long? = null
    var status: Boolean? = null
    var situation: TransactionSituation? = null
    var amount: Long? = null
    var originalAmount: Long? = null
    var createDate: Long? = null
    var transactionTypeModel: TransactionTypeModel? = null
    var billId: Int? = null
    var isDiscount: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, since each branch simply overwrites its
      // local.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> status = nullableBooleanAdapter.fromJson(reader)
        2 -> situation = nullableTransactionSituationAdapter.fromJson(reader)
        3 -> amount = nullableLongAdapter.fromJson(reader)
        4 -> originalAmount = nullableLongAdapter.fromJson(reader)
        5 -> createDate = nullableLongAdapter.fromJson(reader)
        6 -> transactionTypeModel = nullableTransactionTypeModelAdapter.fromJson(reader)
        7 -> billId = nullableIntAdapter.fromJson(reader)
        8 -> isDiscount = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionHistoryModel(
        id = id,
        status = status,
        situation = situation,
        amount = amount,
        originalAmount = originalAmount,
        createDate = createDate,
        transactionTypeModel = transactionTypeModel,
        billId = billId,
        isDiscount = isDiscount
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionHistoryModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value_.status)
    writer.name("situation")
    nullableTransactionSituationAdapter.toJson(writer, value_.situation)
    writer.name("amount")
    nullableLongAdapter.toJson(writer, value_.amount)
    writer.name("original_amount")
    nullableLongAdapter.toJson(writer, value_.originalAmount)
    writer.name("create_date")
    nullableLongAdapter.toJson(writer, value_.createDate)
    writer.name("type")
    nullableTransactionTypeModelAdapter.toJson(writer, value_.transactionTypeModel)
    writer.name("bill_id")
    nullableIntAdapter.toJson(writer, value_.billId)
    writer.name("is_discount")
    nullableBooleanAdapter.toJson(writer, value_.isDiscount)
    writer.endObject()
  }
}
