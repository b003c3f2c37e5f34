/*
 * Converts between a transport line's JSON object and SeldaNexLineModel in both directions,
 * mapping the key unique_id to uniqueId and every other key to the property of the same name.
 * fromJson reads the object key by key into one nullable local per property and builds the model
 * only after endObject, so all eight keys must be present and non-null. toJson writes the eight
 * keys in a fixed order through sub-adapters that the constructor creates once from the given
 * Moshi instance.
 */
package com.app.tlbx.domain.model.seldanex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "PropertyName")
public class SeldaNexLineModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeldaNexLineModel>() {
  /**
   * The key order here sets the index that selectName returns and that the when branches in
   * fromJson match: id is 0, unique_id is 6 and city is 7. Reordering this list without the
   * branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "stations",
      "name", "head", "tail", "color", "unique_id", "city")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  /**
   * Stations decode into a Set, and station equality ignores junctions, so two entries that differ
   * only in their junctions count as one element.
   */
  private val stationsAdapter: JsonAdapter<Set<SeldaNexStationModel>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java,
      SeldaNexStationModel::class.java), emptySet(), "stations")

  /**
   * This one map adapter serves name, head and tail, which are all objects of string keys to
   * string values.
   */
  private val stringMapAdapter: JsonAdapter<MutableMap<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "color")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SeldaNexLineModel").append(')') }

  public override fun fromJson(reader: JsonReader): SeldaNexLineModel = with(reader) {
    beginObject()
    var id: Int? = null
    var stations: Set<SeldaNexStationModel>? = null
    var name: MutableMap<String, String>? = null
    var head: MutableMap<String, String>? = null
    var tail: MutableMap<String, String>? = null
    var color: String? = null
    var uniqueId: String? = null
    var city: Int? = null
    while (hasNext()) {
      // A key given an explicit JSON null fails in its branch with unexpectedNull. A key that
      // appears twice keeps its later value.
      when (selectName(options)) {
        0 -> id = intAdapter.fromJson(this) ?:
            throw Util.unexpectedNull("id", "id", this)
        1 -> stations = stationsAdapter.fromJson(this) ?:
            throw Util.unexpectedNull("stations", "stations", this)
        2 -> name = stringMapAdapter.fromJson(this) ?:
            throw Util.unexpectedNull("name", "name", this)
        3 -> head = stringMapAdapter.fromJson(this) ?:
            throw Util.unexpectedNull("head", "head", this)
        4 -> tail = stringMapAdapter.fromJson(this) ?:
            throw Util.unexpectedNull("tail", "tail", this)
        5 -> color = stringAdapter.fromJson(this) ?:
            throw Util.unexpectedNull("color", "color", this)
        6 -> uniqueId = stringAdapter.fromJson(this) ?:
            throw Util.unexpectedNull("uniqueId", "unique_id", this)
        7 -> city = intAdapter.fromJson(this) ?:
            throw Util.unexpectedNull("city", "city", this)
        else -> {
          // Unknown name, skip it.
          skipName()
          // An unrecognised key is dropped together with its whole value, nested objects included,
          // so extra fields do not stop parsing.
          skipValue()
        }
      }
    }
    endObject()
    // A key that never appeared leaves its local null and throws missingProperty here. For
    // example, a line object without city fails at this point even when the other seven keys were
    // valid.
    return SeldaNexLineModel(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      stations = stations ?: throw Util.missingProperty("stations", "stations", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
      head = head ?: throw Util.missingProperty("head", "head", reader),
      tail = tail ?: throw Util.missingProperty("tail", "tail", reader),
      color = color ?: throw Util.missingProperty("color", "color", reader),
      uniqueId = uniqueId ?: throw Util.missingProperty("uniqueId", "unique_id", reader),
      city = city ?: throw Util.missingProperty("city", "city", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, model: SeldaNexLineModel?):
      Unit = with(writer) {
    // This adapter never writes a JSON null itself, so callers writing a possibly null line must
    // wrap it with nullSafe().
    if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("id")
    intAdapter.toJson(this, model.id)
    name("stations")
    stationsAdapter.toJson(this, model.stations)
    name("name")
    stringMapAdapter.toJson(this, model.name)
    name("head")
    stringMapAdapter.toJson(this, model.head)
    name("tail")
    stringMapAdapter.toJson(this, model.tail)
    name("color")
    stringAdapter.toJson(this, model.color)
    name("unique_id")
    stringAdapter.toJson(this, model.uniqueId)
    name("city")
    intAdapter.toJson(this, model.city)
    endObject()
  }
}
