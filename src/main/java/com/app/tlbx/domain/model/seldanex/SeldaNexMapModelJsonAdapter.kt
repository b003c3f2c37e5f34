/*
 * Reads and writes SeldaNexMapModel as a JSON object whose keys map_path and map_path_night are
 * both required non-null strings. fromJson gathers each value into a nullable local and builds the
 * model only after the object closes, and toJson writes the two keys in a fixed order.
 */
package com.app.tlbx.domain.model.seldanex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "PropertyName")
public class SeldaNexMapModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeldaNexMapModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("map_path", "map_path_night")

  /**
   * One string adapter serves both paths.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mapPath")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SeldaNexMapModel").append(')') }

  public override fun fromJson(reader: JsonReader): SeldaNexMapModel = with(reader) {
    beginObject()
    var mapPath: String? = null
    var mapPathNight: String? = null
    while (hasNext()) {
      // selectName gives 0 or 1 for the two known keys and -1 for any other, so these three
      // branches cover every result.
      when (selectName(options)) {
        0 -> mapPath = stringAdapter.fromJson(this) ?:
            throw Util.unexpectedNull("mapPath", "map_path", this)
        1 -> mapPathNight = stringAdapter.fromJson(this) ?:
            throw Util.unexpectedNull("mapPathNight", "map_path_night", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // A missing key throws missingProperty here, while an explicit null was already rejected
    // inside the loop.
    return SeldaNexMapModel(
      mapPath = mapPath ?: throw Util.missingProperty("mapPath", "map_path", reader),
      mapPathNight = mapPathNight ?: throw Util.missingProperty("mapPathNight", "map_path_night", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, model: SeldaNexMapModel?): Unit = with(writer) {
    if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("map_path")
    stringAdapter.toJson(this, model.mapPath)
    name("map_path_night")
    stringAdapter.toJson(this, model.mapPathNight)
    endObject()
  }
}
