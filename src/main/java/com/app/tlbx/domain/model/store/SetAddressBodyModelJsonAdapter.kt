/*
 * Converts a SetAddressBodyModel to and from a JSON object whose keys are "session" and
 * "address_id", both required non-null strings. Reading walks the object once and matches each key
 * against a prebuilt options table. The model is built only after the object closes, so a missing
 * key fails with a missing-property error, while an explicit null fails as soon as it is read.
 * Writing always emits both keys in the same fixed order.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

public class SetAddressBodyModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetAddressBodyModel>() {
  /**
   * The index of each name here picks the branch in fromJson: 0 is session and 1 is address_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("session", "address_id")

  /**
   * One string adapter serves both fields; the "session" argument only labels it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "session")

  public override fun fromJson(reader: JsonReader): SetAddressBodyModel {
    var session: String? = null
    var addressId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> session = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("session", "session", reader)
        1 -> addressId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("addressId", "address_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both locals stay null until their key is seen, so for example {"session":"x"} throws here
    // for addressId.
    return SetAddressBodyModel(
        session = session ?: throw Util.missingProperty("session", "session", reader),
        addressId = addressId ?: throw Util.missingProperty("addressId", "address_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SetAddressBodyModel?) {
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

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SetAddressBodyModel").append(')')
    }
}
