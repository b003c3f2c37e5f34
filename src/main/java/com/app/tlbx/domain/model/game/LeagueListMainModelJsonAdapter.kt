/*
 * Converts LeagueListMainModel to and from JSON with Moshi. fromJson matches keys by index against
 * the Options table, skips unknown ones and leaves every missing field null, so it has no
 * required-key checks. The results array is handed to a list adapter, which decodes each element
 * through the LeagueListDetailModel adapter. As a result, an element lacking id makes the whole
 * page fail.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class LeagueListMainModelJsonAdapter(moshi: Moshi) : JsonAdapter<LeagueListMainModel>() {
  /**
   * The when branches in fromJson rely on this order, 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "total_pages", "results")

  /**
   * This one boxed Int adapter serves both count and total_pages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")

  /**
   * This adapter is built for List<LeagueListDetailModel> as a parameterized type, so Moshi
   * combines its collection adapter with the element adapter.
   */
  private val listOfLeagueListDetailModelAdapter: JsonAdapter<List<LeagueListDetailModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LeagueListDetailModel::class.java), emptySet(),
      "results")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LeagueListMainModel").append(')') }

  public override fun fromJson(reader: JsonReader): LeagueListMainModel {
    var count: Int? = null
    var next: String? = null
    var totalPages: Int? = null
    // The value is stored as items but passed to the results parameter below.
    var items: List<LeagueListDetailModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> totalPages = nullableIntAdapter.fromJson(reader)
        3 -> items = listOfLeagueListDetailModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LeagueListMainModel(
        count = count,
        next = next,
        totalPages = totalPages,
        results = items
    )
  }

  /**
   * A null model is rejected rather than written as JSON null, unlike a null field inside it.
   */
  public override fun toJson(writer: JsonWriter, value_: LeagueListMainModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("total_pages")
    nullableIntAdapter.toJson(writer, value_.totalPages)
    writer.name("results")
    listOfLeagueListDetailModelAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
