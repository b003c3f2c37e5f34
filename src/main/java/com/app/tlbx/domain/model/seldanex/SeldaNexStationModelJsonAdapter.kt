/*
 * Converts SeldaNexStationModel to and from JSON for Moshi. Five keys are required and junctions
 * is optional. fromJson gathers the values in locals, builds the station after endObject, and
 * turns missing junctions into an empty set. Junctions are themselves stations, so their set
 * adapter reads each one with an adapter for this same model, and the nesting can go as deep as
 * the JSON does.
 */
package com.app.tlbx.domain.model.seldanex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi's adapter for SeldaNexStationModel (in the shape of its siblings, such as
 * SeldaNexLineModelJsonAdapter): every key is required but junctions, which an absent or null value
 * leaves empty.
 */
@Suppress("unused", "DEPRECATION", "PropertyName")
public class SeldaNexStationModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeldaNexStationModel>() {
  /**
   * Indexes 0 to 5 follow the when branches in fromJson, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "unique_id",
      "order_in_line", "line_id", "junctions")

  /**
   * One Int adapter serves id, order_in_line and line_id; "id" only labels lookup errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * name is an object of string values under string keys. A JSON null for any entry, or a
   * non-string value, fails the station.
   */
  private val stringMapAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uniqueId")

  /**
   * Each junction must carry all five required keys itself, so one incomplete junction fails the
   * station that lists it.
   */
  private val nullableStationsAdapter: JsonAdapter<Set<SeldaNexStationModel>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java,
      SeldaNexStationModel::class.java), emptySet(), "junctions")

  public override fun toString(): String = "GeneratedJsonAdapter(SeldaNexStationModel)"

  public override fun fromJson(reader: JsonReader): SeldaNexStationModel {
    var id: Int? = null
    var name: Map<String, String>? = null
    var uniqueId: String? = null
    var orderInLine: Int? = null
    var lineId: Int? = null
    var junctions: Set<SeldaNexStationModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> uniqueId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniqueId", "unique_id", reader)
        3 -> orderInLine = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderInLine",
            "order_in_line", reader)
        4 -> lineId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lineId", "line_id", reader)
        // This branch has no null check. A null or absent junctions key leaves the local null, and
        // the build below replaces it with an empty set.
        5 -> junctions = nullableStationsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a station with all five required keys and "junctions":null gives junctions =
    // emptySet(), while a missing line_id throws missingProperty("lineId", "line_id").
    return SeldaNexStationModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        uniqueId = uniqueId ?: throw Util.missingProperty("uniqueId", "unique_id", reader),
        orderInLine = orderInLine ?: throw Util.missingProperty("orderInLine", "order_in_line", reader),
        lineId = lineId ?: throw Util.missingProperty("lineId", "line_id", reader),
        junctions = junctions ?: emptySet(),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SeldaNexStationModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringMapAdapter.toJson(writer, value_.name)
    writer.name("unique_id")
    stringAdapter.toJson(writer, value_.uniqueId)
    writer.name("order_in_line")
    intAdapter.toJson(writer, value_.orderInLine)
    writer.name("line_id")
    intAdapter.toJson(writer, value_.lineId)
    // The set is never null after fromJson, so a read station writes junctions back as an array,
    // and an empty set gives [].
    writer.name("junctions")
    nullableStationsAdapter.toJson(writer, value_.junctions)
    writer.endObject()
  }
}
