/*
 * Converts ChargeDiscountResponseModel to and from a JSON object with the keys "code" and "title".
 * fromJson stores each recognized key in a nullable local and skips any other key. It builds the
 * model only after the whole object is read, so a missing or null value fails with an exception.
 * toJson writes both keys in a fixed order through one shared String adapter.
 */
package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChargeDiscountResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChargeDiscountResponseModel>() {
  /**
   * The position of each name sets the index that selectName returns: 0 for "code", 1 for "title",
   * and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): ChargeDiscountResponseModel {
    var code: String? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject, so an object such as {"code":"X"} throws a
    // missing-property error for title.
    return ChargeDiscountResponseModel(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChargeDiscountResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ChargeDiscountResponseModel").append(')') }
}
