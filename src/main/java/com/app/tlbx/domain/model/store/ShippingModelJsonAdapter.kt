/*
 * Reads and writes ShippingModel as a JSON object with the keys session_id, basket_id and items.
 * One Long adapter serves both ids. A list adapter, built from a parameterized
 * List<ShippingDetailModel> type, handles items and passes each element to whatever adapter Moshi
 * resolves for ShippingDetailModel. fromJson accepts keys in any order, skips unknown ones and
 * leaves missing ones null, while toJson writes all three keys every time.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```
 * // GENERATED CODE 😼
 * ```
 */
public class ShippingModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShippingModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("session_id", "basket_id", "items")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "sessionId")

  /**
   * The parameterized type keeps the element type at runtime, so Moshi can pick an adapter for
   * List<ShippingDetailModel> rather than for a raw List.
   */
  private val itemsAdapter: JsonAdapter<List<ShippingDetailModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShippingDetailModel::class.java),
      emptySet(), "items")

  /**
   * The capacity 35 is the length of "GeneratedJsonAdapter(ShippingModel)": 21 + 13 + 1.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ShippingModel").append(')')
  }


  public override fun fromJson(reader: JsonReader): ShippingModel {
    var sessionId: Long? = null
    var basketId: Long? = null
    var items: List<ShippingDetailModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sessionId = longAdapter.fromJson(reader)
        1 -> basketId = longAdapter.fromJson(reader)
        2 -> items = itemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShippingModel(
        sessionId = sessionId,
        basketId = basketId,
        items = items
    )
  }

  public override fun toJson(writer: JsonWriter, value: ShippingModel?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("session_id")
    longAdapter.toJson(writer, value.sessionId)
    writer.name("basket_id")
    longAdapter.toJson(writer, value.basketId)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
