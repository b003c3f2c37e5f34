/*
 * Converts ShippingDetailModel to and from a JSON object with the keys id, title, label, price and
 * delivery_time. The constructor gets three child adapters from the Moshi instance, and they do
 * the per-field work: one Long adapter is shared by id and price, one String adapter is shared by
 * title and label, and one handles the nested delivery_time object. fromJson fills local nullable
 * slots as keys arrive in any order, then builds the model. A missing key stays null, and a
 * repeated key overwrites the earlier value.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * // GENERATED CODE 😼
 * ```
 */
public class ShippingDetailModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShippingDetailModel>() {
  /**
   * The order of these keys fixes the indices that selectName returns, so entries 0 to 4 must stay
   * matched to the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "label", "price",
      "delivery_time")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val deliveryModelAdapter: JsonAdapter<ShippingDeliveryModel?> =
      moshi.adapter(ShippingDeliveryModel::class.java, emptySet(), "deliveryTime")

  /**
   * The capacity 41 is the exact length of "GeneratedJsonAdapter(ShippingDetailModel)": 21 + 19 +
   * 1.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ShippingDetailModel").append(')')
  }


  public override fun fromJson(reader: JsonReader): ShippingDetailModel {
    var id: Long? = null
    var title: String? = null
    var label: String? = null
    var price: Long? = null
    var deliveryTime: ShippingDeliveryModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> label = stringAdapter.fromJson(reader)
        3 -> price = longAdapter.fromJson(reader)
        4 -> deliveryTime = deliveryModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShippingDetailModel(
        id = id,
        title = title,
        label = label,
        price = price,
        deliveryTime = deliveryTime
    )
  }

  public override fun toJson(writer: JsonWriter, value: ShippingDetailModel?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("price")
    longAdapter.toJson(writer, value.price)
    writer.name("delivery_time")
    deliveryModelAdapter.toJson(writer, value.deliveryTime)
    writer.endObject()
  }
}
