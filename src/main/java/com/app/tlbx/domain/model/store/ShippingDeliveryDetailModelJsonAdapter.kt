/*
 * Maps ShippingDeliveryDetailModel to and from a JSON object with the keys value, title, today,
 * select and disable. Every field is nullable, so a key that is absent or explicitly null leaves
 * its field null and nothing throws. Reading fills local variables as keys arrive in any order and
 * skips unknown keys along with their values. The model is built once the object ends, and writing
 * emits all five names in a fixed order.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

public class ShippingDeliveryDetailModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShippingDeliveryDetailModel>() {
  /**
   * The position in this list is the index that selectName returns, so reordering it would send
   * values to the wrong fields in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "title", "today",
      "select", "disable")

  /**
   * Boxed Long and Boolean types are requested so that these adapters accept and return null
   * instead of failing on it.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * One boolean adapter is reused for today, select and disable.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "today")

  public override fun fromJson(reader: JsonReader): ShippingDeliveryDetailModel {
    var value: Long? = null
    var title: String? = null
    var today: Boolean? = null
    var select: Boolean? = null
    var disable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = longAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> today = booleanAdapter.fromJson(reader)
        3 -> select = booleanAdapter.fromJson(reader)
        4 -> disable = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShippingDeliveryDetailModel(
        value = value,
        title = title,
        today = today,
        select = select,
        disable = disable
    )
  }

  /**
   * A null model throws here instead of being written as JSON null; null fields inside a model are
   * passed to the adapters unchanged.
   */
  public override fun toJson(writer: JsonWriter, value_: ShippingDeliveryDetailModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    longAdapter.toJson(writer, value_.value)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("today")
    booleanAdapter.toJson(writer, value_.today)
    writer.name("select")
    booleanAdapter.toJson(writer, value_.select)
    writer.name("disable")
    booleanAdapter.toJson(writer, value_.disable)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ShippingDeliveryDetailModel").append(')')
    }
}
