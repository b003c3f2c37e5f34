/*
 * Converts AddressResponseModel to and from a JSON object with Moshi. fromJson matches each key
 * against the ten names in options. It reads each value with the long, string or float adapter
 * built once in the constructor, then builds the model after endObject. toJson writes the same ten
 * keys in the same order. Only id must be present and non-null; every other field may be absent or
 * null and then stays null.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [AddressResponseModel] with Moshi.
 */
public class AddressResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<AddressResponseModel>() {
  /**
   * The position of each name here is the branch number that selectName returns below, so
   * reordering these strings means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "family", "mobile",
      "state", "city", "address", "postalcode", "latitude", "longitude")

  /**
   * Built for Kotlin's Long::class.java, the primitive long type rather than the boxed one, so id
   * is read as a non-null value; the string and float adapters are each shared by every field of
   * their type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "latitude")

  public override fun fromJson(reader: JsonReader): AddressResponseModel {
    var id: Long? = null
    var name: String? = null
    var family: String? = null
    var mobile: String? = null
    var state: String? = null
    var city: String? = null
    var address: String? = null
    var postalcode: String? = null
    var latitude: Float? = null
    var longitude: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and its last value wins; a key not in options yields -1.
      when (reader.selectName(options)) {
        // A JSON null for id fails here, and a missing id fails after the loop; either way
        // decoding throws instead of returning a model.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> family = stringAdapter.fromJson(reader)
        3 -> mobile = stringAdapter.fromJson(reader)
        4 -> state = stringAdapter.fromJson(reader)
        5 -> city = stringAdapter.fromJson(reader)
        6 -> address = stringAdapter.fromJson(reader)
        7 -> postalcode = stringAdapter.fromJson(reader)
        8 -> latitude = floatAdapter.fromJson(reader)
        9 -> longitude = floatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressResponseModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        family = family,
        mobile = mobile,
        state = state,
        city = city,
        address = address,
        postalcode = postalcode,
        latitude = latitude,
        longitude = longitude
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddressResponseModel?) {
    // Null is rejected rather than written; an adapter wrapped with nullSafe() handles null before
    // this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still passed to their adapters; whether their keys appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("family")
    stringAdapter.toJson(writer, value_.family)
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("postalcode")
    stringAdapter.toJson(writer, value_.postalcode)
    writer.name("latitude")
    floatAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    floatAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length of the result: 21 characters for the prefix, 20 for the model
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AddressResponseModel").append(')') }
}
