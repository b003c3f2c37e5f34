/*
 * Reads one page of transaction history from JSON into TransactionHistoryResponseModel and writes
 * it back under the same four keys. count uses Moshi's Int adapter, and next and previous share
 * one String adapter. results goes to a list adapter that decodes every element with Moshi's
 * adapter for TransactionHistoryModel.
 */
package com.app.tlbx.domain.model.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@OptIn(ExperimentalStdlibApi::class)
public class TransactionHistoryResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionHistoryResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")

  /**
   * The type is built as List<TransactionHistoryModel> at runtime because a Kotlin class literal
   * cannot carry the element type. The JSON key is "results", but the property it fills is
   * historyList.
   */
  private val nullableListOfTransactionHistoryModelAdapter: JsonAdapter<List<TransactionHistoryModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TransactionHistoryModel::class.java), emptySet(), "historyList")

  /**
   * 53 is the exact result length: 21 for the prefix, 31 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("TransactionHistoryResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): TransactionHistoryResponseModel {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var historyList: List<TransactionHistoryModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> previous = nullableStringAdapter.fromJson(reader)
        // An empty results array gives an empty list, while a missing or null one leaves
        // historyList null.
        3 -> historyList = nullableListOfTransactionHistoryModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionHistoryResponseModel(
        count = count,
        next = next,
        previous = previous,
        historyList = historyList
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionHistoryResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value_.previous)
    writer.name("results")
    nullableListOfTransactionHistoryModelAdapter.toJson(writer, value_.historyList)
    writer.endObject()
  }
}
