/*
 * Converts ForeignLoginRequestModel to and from a JSON object with the keys "mobile" and "code".
 * Both keys are read and written through one shared String adapter. fromJson fills a local
 * variable as each key arrives, in any order, and builds the model only after the object closes.
 * toJson writes the two keys in a fixed order.
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ForeignLoginRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForeignLoginRequestModel>() {
  /**
   * The index order here drives the when branches in fromJson: selectName gives 0 for "mobile", 1
   * for "code" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobile", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mobile")

  /**
   * The capacity 46 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 24 for the model name and 1 for ")".
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ForeignLoginRequestModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): ForeignLoginRequestModel {
    var mobile: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mobile = stringAdapter.fromJson(reader)
          if (mobile == null) {
            throw unexpectedNull("mobile", "mobile", reader)
          }
        }
        1 -> {
          code = stringAdapter.fromJson(reader)
          if (code == null) {
            throw unexpectedNull("code", "code", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared reaches this point as null and throws here; an explicit JSON null
    // already threw inside the loop.
    return ForeignLoginRequestModel(
        mobile = mobile ?: throw missingProperty("mobile", "mobile", reader),
        code = code ?: throw missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ForeignLoginRequestModel?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    stringAdapter.toJson(writer, value.mobile)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
