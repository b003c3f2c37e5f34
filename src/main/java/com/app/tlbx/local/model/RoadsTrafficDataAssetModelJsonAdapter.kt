/*
 * Reads and writes the traffic map document: an object with integer width and height and a list of
 * areas. Each area is read through the adapter Moshi returns for RoadsTrafficAreaAssetModel.
 * fromJson collects the three values, skips unknown keys, and throws when one is null or absent.
 * toJson writes width, height and areas in that order.
 */
package com.app.tlbx.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

// Moshi's adapter for RoadsTrafficDataAssetModel, in the shape of the generated ones (no annotation processor runs here).
public class RoadsTrafficDataAssetModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RoadsTrafficDataAssetModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("width", "height", "areas")

  /**
   * One Int adapter serves both width and height, since they share the type.
   */
  private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "width")

  private val listOfAreaAdapter = moshi.adapter<List<RoadsTrafficAreaAssetModel>>(Types.newParameterizedType(List::class.java,
      RoadsTrafficAreaAssetModel::class.java), emptySet(), "areas")

  public override fun fromJson(reader: JsonReader): RoadsTrafficDataAssetModel {
    var width: Int? = null
    var height: Int? = null
    var areas: List<RoadsTrafficAreaAssetModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
        1 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
        // A null area list fails here, but an empty list [] is accepted and yields a model with no
        // areas.
        2 -> areas = listOfAreaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areas", "areas", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only after endObject, so the whole object is consumed before a missing key
    // such as height is reported.
    return RoadsTrafficDataAssetModel(
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader),
        areas = areas ?: throw Util.missingProperty("areas", "areas", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RoadsTrafficDataAssetModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("areas")
    listOfAreaAdapter.toJson(writer, value.areas)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RoadsTrafficDataAssetModel)"
}
