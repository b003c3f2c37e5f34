/*
 * Converts BadgeDetail to and from a JSON object with Moshi, using one nullable Boolean adapter
 * for all three flags. fromJson reads keys in any order and skips unknown ones. It leaves absent
 * or null flags as null, so a missing key and an explicit null give the same model. toJson always
 * writes all three keys in the order new, special, off.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [BadgeDetail] with Moshi.
 */
public class BadgeDetailJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeDetail>() {
  /**
   * Positions 0, 1 and 2 here are the branch numbers that the when below matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("new", "special", "off")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "new")

  public override fun fromJson(reader: JsonReader): BadgeDetail {
    var new: Boolean? = null
    var special: Boolean? = null
    var off: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> new = booleanAdapter.fromJson(reader)
        1 -> special = booleanAdapter.fromJson(reader)
        2 -> off = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BadgeDetail(
        new = new,
        special = special,
        off = off
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BadgeDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("new")
    booleanAdapter.toJson(writer, value_.new)
    writer.name("special")
    booleanAdapter.toJson(writer, value_.special)
    writer.name("off")
    booleanAdapter.toJson(writer, value_.off)
    writer.endObject()
  }

  /**
   * Capacity 33 equals 21 prefix characters, 11 for the class name and one for the parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BadgeDetail").append(')') }
}
