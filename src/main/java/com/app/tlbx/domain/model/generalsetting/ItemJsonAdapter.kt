/*
 * Converts Item to and from a JSON object keyed display_fa and key. Values are collected in locals
 * while the object is scanned, and Item is created only after endObject. Because key is typed Any,
 * its value goes through Moshi's Object adapter.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Item>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display_fa", "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayFa")

  /**
   * With the Object adapter, a JSON number such as 5 decodes as the Double 5.0, not as an Int.
   */
  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "key")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Item").append(')') }

  override fun fromJson(reader: JsonReader): Item {
    var displayFa: String? = null
    var key: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> displayFa = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayFa",
            "display_fa", reader)
        // Only an explicit JSON null is rejected; any other value, including an object or array,
        // is accepted as key.
        1 -> key = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Item(
        displayFa = displayFa ?: throw Util.missingProperty("displayFa", "display_fa", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  /**
   * Accepts only non-null values; a nullable Item needs this adapter wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, `value`: Item?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_fa")
    stringAdapter.toJson(writer, value.displayFa)
    writer.name("key")
    anyAdapter.toJson(writer, value.key)
    writer.endObject()
  }
}
