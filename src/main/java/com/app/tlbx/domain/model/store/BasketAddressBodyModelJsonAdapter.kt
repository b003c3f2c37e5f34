/*
 * Converts BasketAddressBodyModel to and from a JSON object with Moshi through one nullable String
 * adapter shared by both fields. fromJson maps address_id onto addressId, skips unknown keys and
 * accepts absent or null values as null. So an empty object yields a model with both fields null.
 * toJson writes session, then address_id.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [BasketAddressBodyModel] with Moshi.
 */
public class BasketAddressBodyModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<BasketAddressBodyModel>() {
  /**
   * The Kotlin property is addressId but the JSON name is address_id, and selectName matches only
   * the JSON name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("session", "address_id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "session")

  public override fun fromJson(reader: JsonReader): BasketAddressBodyModel {
    var session: String? = null
    var addressId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> session = stringAdapter.fromJson(reader)
        1 -> addressId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BasketAddressBodyModel(
        session = session,
        addressId = addressId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BasketAddressBodyModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("session")
    stringAdapter.toJson(writer, value_.session)
    writer.name("address_id")
    stringAdapter.toJson(writer, value_.addressId)
    writer.endObject()
  }

  /**
   * Capacity 44 is 21 prefix characters plus 22 for the class name plus one for the parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BasketAddressBodyModel").append(')') }
}
