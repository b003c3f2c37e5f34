/*
 * Reads and writes DiscountHistoryModel for Moshi. Only id is required; for the other three
 * fields, a JSON null and a missing key both come through as null. fromJson collects values in
 * nullable locals while it walks the keys in any order, skips unknown keys and checks id once the
 * object is closed. toJson writes all four keys in a fixed order.
 */
package com.app.tlbx.domain.model.discounthistory

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class DiscountHistoryModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscountHistoryModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "coupon", "is_used", "title")

  /**
   * The primitive long type backs the required id. The boxed Boolean type below is what gives
   * is_used a nullable adapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "coupon")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUsed")

  /**
   * Capacity 42 is exact: 21 for the prefix, 20 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DiscountHistoryModel").append(')') }

  override fun fromJson(reader: JsonReader): DiscountHistoryModel {
    var id: Long? = null
    var coupon: String? = null
    var isUsed: Boolean? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An id sent as JSON null fails right here. An absent id fails only after endObject below.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> coupon = nullableStringAdapter.fromJson(reader)
        2 -> isUsed = nullableBooleanAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DiscountHistoryModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        coupon = coupon,
        isUsed = isUsed,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: DiscountHistoryModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("coupon")
    nullableStringAdapter.toJson(writer, value_.coupon)
    writer.name("is_used")
    nullableBooleanAdapter.toJson(writer, value_.isUsed)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
