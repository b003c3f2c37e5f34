/*
 * Converts TransactionHistoryDiamondModel to and from a JSON object with Moshi. The constructor
 * asks Moshi once for one adapter per distinct field type, and both directions reuse them. Fields
 * of the same type share one adapter. fromJson matches each key against a fixed name table, while
 * toJson writes all nine keys in a fixed order.
 */
package com.app.tlbx.domain.model.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class TransactionHistoryDiamondModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionHistoryDiamondModel>() {
  /**
   * The positions in this table are the indices that selectName returns, so the when branches in
   * fromJson must keep the same order. Renaming or reordering a key needs both changed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "situation",
      "amount", "original_amount", "create_date", "type", "bill_id", "is_discount")

  /**
   * Shared by id, original_amount and create_date, just as the boolean adapter below serves both
   * status and is_discount.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

  private val nullableTransactionSituationAdapter: JsonAdapter<TransactionSituation?> =
      moshi.adapter(TransactionSituation::class.java, emptySet(), "situation")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "amount")

  private val nullableTransactionTypeModelAdapter: JsonAdapter<TransactionTypeModel?> =
      moshi.adapter(TransactionTypeModel::class.java, emptySet(), "transactionTypeModel")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "billId")

  /**
   * The capacity 52 is the exact result length: 21 for the prefix with its parenthesis, 30 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TransactionHistoryDiamondModel").append(')') }

  override fun fromJson(reader: JsonReader): TransactionHistoryDiamondModel {
    // Each local starts as null, so a missing key yields a null property. A repeated key keeps its
    // last value.
    var id: Long? = null
    var status: Boolean? = null
    var situation: TransactionSituation? = null
    var amount: Float? = null
    var originalAmount: Long? = null
    var createDate: Long? = null
    var transactionTypeModel: TransactionTypeModel? = null
    var billId: Int? = null
    var isDiscount: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key outside the table. The name and its whole value, even a
      // nested object, are then skipped, and reading continues at the next key.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> status = nullableBooleanAdapter.fromJson(reader)
        2 -> situation = nullableTransactionSituationAdapter.fromJson(reader)
        3 -> amount = nullableFloatAdapter.fromJson(reader)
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
    return TransactionHistoryDiamondModel(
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

  override fun toJson(writer: JsonWriter, value: TransactionHistoryDiamondModel?) {
    // A null model is refused here. Callers that need to write null must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, even when its value is null. Whether a null pair reaches the output is
    // left to the writer's serializeNulls setting.
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value.status)
    writer.name("situation")
    nullableTransactionSituationAdapter.toJson(writer, value.situation)
    writer.name("amount")
    nullableFloatAdapter.toJson(writer, value.amount)
    writer.name("original_amount")
    nullableLongAdapter.toJson(writer, value.originalAmount)
    writer.name("create_date")
    nullableLongAdapter.toJson(writer, value.createDate)
    writer.name("type")
    nullableTransactionTypeModelAdapter.toJson(writer, value.transactionTypeModel)
    writer.name("bill_id")
    nullableIntAdapter.toJson(writer, value.billId)
    writer.name("is_discount")
    nullableBooleanAdapter.toJson(writer, value.isDiscount)
    writer.endObject()
  }
}
