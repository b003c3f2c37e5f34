/*
 * Converts between TestGroupModel and a JSON object whose keys are capitalised names such as Id
 * and Ename. Reading stores each known key in a local nullable variable, skips unknown keys and
 * builds the model only after the object ends. Writing emits all five keys in a fixed order,
 * including those whose strings are null.
 */
package com.app.tlbx.domain.model.labtests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TestGroupModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TestGroupModel>() {
  /**
   * The index positions here drive the when branches in fromJson, from 0 for Id through 4 for
   * Isparent.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Ename", "Fname", "Detail",
      "Isparent")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "englishTitle")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TestGroupModel").append(')') }

  override fun fromJson(reader: JsonReader): TestGroupModel {
    var id: Int? = null
    var englishTitle: String? = null
    var persianTitle: String? = null
    var detail: String? = null
    var isParent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for Id fails here at once, while a missing Id is caught only after
        // endObject.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> englishTitle = stringAdapter.fromJson(reader)
        2 -> persianTitle = stringAdapter.fromJson(reader)
        3 -> detail = stringAdapter.fromJson(reader)
        4 -> isParent = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id is required, and any absent string key leaves its field null.
    return TestGroupModel(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        englishTitle = englishTitle,
        persianTitle = persianTitle,
        detail = detail,
        isParent = isParent
    )
  }

  override fun toJson(writer: JsonWriter, value_: TestGroupModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Ename")
    stringAdapter.toJson(writer, value_.englishTitle)
    writer.name("Fname")
    stringAdapter.toJson(writer, value_.persianTitle)
    writer.name("Detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.name("Isparent")
    stringAdapter.toJson(writer, value_.isParent)
    writer.endObject()
  }
}
