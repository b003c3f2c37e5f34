/*
 * Converts RalnonorAgeLimitModel to and from JSON with Moshi. fromJson reads each field into a
 * local variable and builds the model after the object closes, while toJson writes the three
 * properties back under the same JSON names. Both directions share the name table and the two
 * delegate adapters built once in the constructor.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RalnonorAgeLimitModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RalnonorAgeLimitModel>() {
  /**
   * selectName returns the position in this list, so 0 is rating, 1 is description and 2 is
   * custom_description in fromJson; reordering the list needs the same change in the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "description",
      "custom_description")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "rating")

  /**
   * Reads the description object as a map of string keys to string values, using a parameterized
   * Map type.
   */
  private val mapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "descriptionObject")

  override fun fromJson(reader: JsonReader): RalnonorAgeLimitModel {
    var rating: String? = null
    var descriptionObject: Map<String, String>? = null
    var customDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rating = stringAdapter.fromJson(reader)
        1 -> descriptionObject = mapAdapter.fromJson(reader)
        2 -> customDescription = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the JSON leave their property null, and custom_description fills
    // description directly rather than going through withLanguage.
    return RalnonorAgeLimitModel(
        rating = rating,
        descriptionObject = descriptionObject,
        description = customDescription
    )
  }

  override fun toJson(writer: JsonWriter, value: RalnonorAgeLimitModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    stringAdapter.toJson(writer, value.rating)
    writer.name("description")
    mapAdapter.toJson(writer, value.descriptionObject)
    writer.name("custom_description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RalnonorAgeLimitModel").append(')')
    }
}
