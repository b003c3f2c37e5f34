/*
 * Maps ShippingDeliveryModel to and from a JSON object with optional "days" and "hours" arrays.
 * Reading matches each key against an options table and passes the array to a List adapter that
 * Moshi builds for ShippingDeliveryDetailModel elements. Any other key is ignored along with its
 * value. An absent key leaves its list null, and nothing here throws for a missing field.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

public class ShippingDeliveryModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShippingDeliveryModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("days", "hours")

  /**
   * Built once from a parameterized List<ShippingDeliveryDetailModel> type and shared by both
   * keys; the "days" argument only labels it.
   */
  private val nullableListOfNullableShippingDeliveryDetailModelAdapter:
      JsonAdapter<List<ShippingDeliveryDetailModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ShippingDeliveryDetailModel::class.java), emptySet(), "days")

  public override fun fromJson(reader: JsonReader): ShippingDeliveryModel {
    var days: List<ShippingDeliveryDetailModel>? = null
    var hours: List<ShippingDeliveryDetailModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> days =
            nullableListOfNullableShippingDeliveryDetailModelAdapter.fromJson(reader)
        1 -> hours =
            nullableListOfNullableShippingDeliveryDetailModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShippingDeliveryModel(
        days = days,
        hours = hours
    )
  }

  /**
   * A null model throws rather than being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ShippingDeliveryModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("days")
    nullableListOfNullableShippingDeliveryDetailModelAdapter.toJson(writer, value_.days)
    writer.name("hours")
    nullableListOfNullableShippingDeliveryDetailModelAdapter.toJson(writer, value_.hours)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ShippingDeliveryModel").append(')')
    }
}
