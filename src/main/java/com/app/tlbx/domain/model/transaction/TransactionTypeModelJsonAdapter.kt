/*
 * Reads the nested "type" object of a transaction history entry into TransactionTypeModel and
 * writes it back under the keys id, title and type. id goes through Moshi's Int adapter, while
 * title and type share one String adapter, and every field may end up null.
 */
package com.app.tlbx.domain.model.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class TransactionTypeModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionTypeModel>() {
  /**
   * Indexes 0, 1 and 2 here match the branches in fromJson: a "type" key selects 2 and fills type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * 42 is the exact result length: 21 for the prefix, 20 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TransactionTypeModel").append(')') }

  override fun fromJson(reader: JsonReader): TransactionTypeModel {
    var id: Int? = null
    var title: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id is read as Int, so a number outside Int range fails the parse.
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionTypeModel(
        id = id,
        title = title,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionTypeModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
