/*
 * Reads and writes SeldaNexCityModel as a JSON object with the keys id, name, map, map_default and
 * lines, and delegates each value to a typed adapter that Moshi supplies. fromJson records each
 * field in its own nullable local as keys arrive in any order. It then builds the model after the
 * object closes, and throws for any of the five fields that stayed absent. toJson always writes
 * all five keys in a fixed order. One map adapter serves both map and map_default.
 */
package com.app.tlbx.domain.model.seldanex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SeldaNexCityModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeldaNexCityModel>() {
  /**
   * The position of each name here is the index that selectName returns, so the cases 0 to 4 below
   * must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "map", "map_default",
      "lines")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * The parameterized type tells Moshi to decode name as a JSON object with string keys and string
   * values.
   */
  private val nameAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "name")

  /**
   * This one adapter decodes both map and map_default, because both fields share the
   * SeldaNexMapModel type.
   */
  private val mapAdapter: JsonAdapter<SeldaNexMapModel> =
      moshi.adapter(SeldaNexMapModel::class.java, emptySet(), "map")

  /**
   * Lines decode into a Set, so duplicate lines in the JSON collapse according to
   * SeldaNexLineModel equality.
   */
  private val linesAdapter: JsonAdapter<Set<SeldaNexLineModel>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, SeldaNexLineModel::class.java),
      emptySet(), "lines")

  public override fun fromJson(reader: JsonReader): SeldaNexCityModel {
    // The locals start as null so that, after the loop, an absent key can be told apart from a key
    // that was read.
    var id: Int? = null
    var name: Map<String, String>? = null
    var map: SeldaNexMapModel? = null
    var defaultMap: SeldaNexMapModel? = null
    var lines: Set<SeldaNexLineModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // In every case, an explicit JSON null throws unexpectedNull, which names both the Kotlin
        // property and the JSON key. A repeated key overwrites its earlier value.
        0 -> id =
            intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name =
            nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> map =
            mapAdapter.fromJson(reader) ?: throw unexpectedNull("map", "map", reader)
        3 -> defaultMap =
            mapAdapter.fromJson(reader) ?: throw unexpectedNull("defaultMap", "map_default", reader)
        4 -> lines =
            linesAdapter.fromJson(reader) ?: throw unexpectedNull("lines", "lines", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are consumed with their values, so new server fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in constructor order, so when several keys are missing, the first one reported is
    // id, then name, and so on.
    return SeldaNexCityModel(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        map = map ?: throw missingProperty("map", "map", reader),
        defaultMap = defaultMap ?: throw missingProperty("defaultMap", "map_default", reader),
        lines = lines ?: throw missingProperty("lines", "lines", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, model: SeldaNexCityModel?): Unit {
    // A null city cannot be written without nullSafe().
    if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, model.id)
    writer.name("name")
    nameAdapter.toJson(writer, model.name)
    writer.name("map")
    mapAdapter.toJson(writer, model.map)
    // defaultMap goes out under map_default, which mirrors the key mapping in fromJson.
    writer.name("map_default")
    mapAdapter.toJson(writer, model.defaultMap)
    writer.name("lines")
    linesAdapter.toJson(writer, model.lines)
    writer.endObject()
  }

  /**
   * The capacity only sizes the builder's first buffer. The text produced does not depend on it.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SeldaNexCityModel").append(')')
  }
}
