/*
 * Converts RalnonorCastDetailModel to and from JSON with Moshi. fromJson matches each name against
 * a fixed table, sends the name map through a map adapter and the four text fields through one
 * shared string adapter, then builds the model once the object ends. toJson writes the five
 * properties back under their JSON names in a fixed order.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RalnonorCastDetailModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RalnonorCastDetailModel>() {
  /**
   * selectName returns the index in this list, so 0 is name, 1 custom_name, 2 profile_picture, 3
   * slug and 4 file_type; reordering it needs the when branches reordered too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "custom_name",
      "profile_picture", "slug", "file_type")

  private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "name")

  /**
   * This one adapter serves custom_name, profile_picture, slug and file_type in both directions.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  override fun fromJson(reader: JsonReader): RalnonorCastDetailModel {
    var names: Map<String, String>? = null
    var fullName: String? = null
    var profilePicture: String? = null
    var slug: String? = null
    var fileType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> names = mapAdapter.fromJson(reader)
        1 -> fullName = stringAdapter.fromJson(reader)
        2 -> profilePicture = stringAdapter.fromJson(reader)
        3 -> slug = stringAdapter.fromJson(reader)
        4 -> fileType = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue moves past the unknown field's whole value, including nested objects or
          // arrays, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key absent from the JSON leaves its property null, and custom_name fills fullName
    // directly, without withLanguage.
    return RalnonorCastDetailModel(
        name = names,
        fullName = fullName,
        profilePicture = profilePicture,
        slug = slug,
        fileType = fileType
    )
  }

  override fun toJson(writer: JsonWriter, value: RalnonorCastDetailModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    mapAdapter.toJson(writer, value.name)
    writer.name("custom_name")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("profile_picture")
    stringAdapter.toJson(writer, value.profilePicture)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("file_type")
    stringAdapter.toJson(writer, value.fileType)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RalnonorCastDetailModel").append(')')
    }
}
