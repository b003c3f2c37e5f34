/*
 * Converts DrivingFineCostItemModel to and from a JSON object with five string keys, mapping
 * big_city to bigCity and the others to properties of the same name. fromJson walks the object
 * once, sends each known key to the shared String adapter by its index in options, and skips the
 * rest. It then requires that all five keys were found. toJson writes them in declaration order.
 */
package com.app.tlbx.domain.model.governmentservices.drivingfinecost

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class DrivingFineCostItemModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DrivingFineCostItemModel>() {
  /**
   * fromJson's branches 0 to 4 follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("village", "city", "big_city",
      "title", "code")

  /**
   * One adapter reads all five fields; "village" only labels lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "village")

  public override fun fromJson(reader: JsonReader): DrivingFineCostItemModel {
    var village: String? = null
    var city: String? = null
    var bigCity: String? = null
    var title: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field throws JsonDataException, and duplicate keys keep the last
        // value.
        0 -> village = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("village",
            "village", reader)
        1 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        2 -> bigCity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bigCity",
            "big_city", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume unknown names, so skipName must come before skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several keys are absent the error names the first;
    // missing city and code reports city.
    return DrivingFineCostItemModel(
        village = village ?: throw Util.missingProperty("village", "village", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        bigCity = bigCity ?: throw Util.missingProperty("bigCity", "big_city", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DrivingFineCostItemModel?) {
    // Wrap with nullSafe() to allow null values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("village")
    stringAdapter.toJson(writer, value.village)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("big_city")
    stringAdapter.toJson(writer, value.bigCity)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  /**
   * 46 is 21 plus 24 for the class name, plus 1.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DrivingFineCostItemModel").append(')') }
}
