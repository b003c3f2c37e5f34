/*
 * Reads and writes one traffic area as a JSON object with the keys title (a map from language code
 * to text), url and circles, handing each value to the adapter Moshi supplies for its type.
 * fromJson fills three nullable locals while it walks the object, and builds the model only after
 * endObject, so every key must appear with a non-null value. toJson writes the same three keys in
 * a fixed order.
 */
package com.app.tlbx.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import app.map.Circle

// Moshi's adapter for RoadsTrafficAreaAssetModel, in the shape of the generated ones (no annotation processor runs here).
public class RoadsTrafficAreaAssetModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RoadsTrafficAreaAssetModel>() {
  /**
   * The indices follow this order: selectName returns 0 for title, 1 for url and 2 for circles. It
   * returns -1 for any other name, and the when below relies on these numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "circles")

  private val mapOfStringStringAdapter = moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "title")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "url")

  private val listOfCircleAdapter = moshi.adapter<List<Circle>>(Types.newParameterizedType(List::class.java, Circle::class.java),
      emptySet(), "circles")

  public override fun fromJson(reader: JsonReader): RoadsTrafficAreaAssetModel {
    var title: Map<String, String>? = null
    var url: String? = null
    var circles: List<Circle>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here at once. An absent key instead leaves the local null and
        // fails in the missingProperty checks after the loop. A repeated key overwrites the
        // earlier value.
        0 -> title = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> circles = listOfCircleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("circles", "circles", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoadsTrafficAreaAssetModel(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        circles = circles ?: throw Util.missingProperty("circles", "circles", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RoadsTrafficAreaAssetModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    mapOfStringStringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("circles")
    listOfCircleAdapter.toJson(writer, value.circles)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RoadsTrafficAreaAssetModel)"
}
