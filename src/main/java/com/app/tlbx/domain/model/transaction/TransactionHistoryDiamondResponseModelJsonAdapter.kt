/*
 * Converts TransactionHistoryDiamondResponseModel to and from JSON, and reads the results array
 * through a list adapter that hands each element to the model's own adapter. Only historyList has
 * a default value. fromJson therefore records in a bitmask whether results appeared and picks
 * either the plain constructor or the one that fills in defaults.
 */
package com.app.tlbx.domain.model.transaction

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
public class TransactionHistoryDiamondResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionHistoryDiamondResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  private val nullableListOfTransactionHistoryDiamondModelAdapter:
      JsonAdapter<List<TransactionHistoryDiamondModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TransactionHistoryDiamondModel::class.java), emptySet(), "historyList")

  /**
   * Caches the constructor lookup. Concurrent first calls may each do the lookup, and the last
   * store wins.
   */
  @Volatile
  private var constructorRef: Constructor<TransactionHistoryDiamondResponseModel>? = null

  /**
   * 60 is 21 for the prefix, 38 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("TransactionHistoryDiamondResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): TransactionHistoryDiamondResponseModel {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var historyList: List<TransactionHistoryDiamondModel>? = null
    // All bits start set, which means every parameter may take its default. Only bit 3, for
    // historyList, has an effect, because it is the one parameter with a default.
    var `mask0`: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> previous = nullableStringAdapter.fromJson(reader)
        3 -> {
          historyList = nullableListOfTransactionHistoryDiamondModelAdapter.fromJson(reader)
          // $mask 0x8 inverted and then ANDed with $mask
          `mask0` = `mask0` and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With results present, -1 and the inverse of 8 gives -9, so the plain constructor runs and
    // keeps even an explicit JSON null. With results absent, the mask stays -1.
    return if (`mask0` == -9) {
      TransactionHistoryDiamondResponseModel(
          count = count,
          next = next,
          previous = previous,
          historyList = historyList
      )
    } else {
      // The parameters are the four properties, then the int mask, then the marker type of the
      // constructor Kotlin generates for defaults. With bit 3 set, this constructor substitutes
      // historyList's default of null.
      val localConstructor: Constructor<TransactionHistoryDiamondResponseModel> =
          this.constructorRef ?: TransactionHistoryDiamondResponseModel::class.java
          .getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          count,
          next,
          previous,
          historyList,
          `mask0`,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TransactionHistoryDiamondResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value.previous)
    writer.name("results")
    nullableListOfTransactionHistoryDiamondModelAdapter.toJson(writer, value.historyList)
    writer.endObject()
  }
}
