/*
 * Reads and writes TestItemModel as a JSON object keyed by Id, Group_Id, Title, ,Normal_Value and
 * Detail. fromJson stores values in nullable locals while it walks the object, skips unrecognised
 * keys and builds the model after endObject. toJson writes all five keys in a fixed order.
 */
package com.app.tlbx.domain.model.labtests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TestItemModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TestItemModel>() {
  /**
   * The fourth name is matched literally with its leading comma, so a key spelled Normal_Value
   * falls to the skip branch and leaves normalValue null.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Group_Id", "Title",
      ",Normal_Value", "Detail")

  /**
   * This one Int adapter serves both id and groupId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TestItemModel").append(')') }

  override fun fromJson(reader: JsonReader): TestItemModel {
    var id: Int? = null
    var groupId: Int? = null
    var title: String? = null
    var normalValue: String? = null
    var detail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        // Both integer keys reject an explicit JSON null here, before the object is finished.
        1 -> groupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "Group_Id",
            reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> normalValue = stringAdapter.fromJson(reader)
        4 -> detail = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id and groupId must both appear, so an object with only Id and Title throws missingProperty
    // for groupId.
    return TestItemModel(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        groupId = groupId ?: throw Util.missingProperty("groupId", "Group_Id", reader),
        title = title,
        normalValue = normalValue,
        detail = detail
    )
  }

  override fun toJson(writer: JsonWriter, value_: TestItemModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Group_Id")
    intAdapter.toJson(writer, value_.groupId)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.name(",Normal_Value")
    stringAdapter.toJson(writer, value_.normalValue)
    writer.name("Detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.endObject()
  }
}
