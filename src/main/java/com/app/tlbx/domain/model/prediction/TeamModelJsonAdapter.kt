/*
 * Converts TeamModel to and from JSON for Moshi. id and name are required and icon_url is
 * optional. fromJson collects the three keys in locals and builds the team after endObject,
 * skipping any other key, and toJson writes the keys in the same order.
 */
package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class TeamModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "icon_url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The nullable String adapter lets icon_url be null or absent. name uses the non-null adapter
   * above, so a null name fails.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconUrl")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TeamModel").append(')') }

  /**
   * Example: {"id":3,"name":"Blue"} gives iconUrl null, while {"id":3,"name":null} throws
   * unexpectedNull("name", "name") before the object ends.
   */
  override fun fromJson(reader: JsonReader): TeamModel {
    var id: Int? = null
    var name: String? = null
    var iconUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> iconUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TeamModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        iconUrl = iconUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: TeamModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    // Unless the writer has serializeNulls set, a null iconUrl makes JsonWriter drop icon_url from
    // the output.
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.endObject()
  }
}
