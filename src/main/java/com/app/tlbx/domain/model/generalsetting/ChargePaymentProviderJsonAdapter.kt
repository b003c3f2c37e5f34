/*
 * Reads and writes ChargePaymentProvider as a JSON object with the string keys app, provider and
 * type. fromJson fills a local for each recognised key, drops unknown keys, and builds the result
 * only after endObject. A key that is absent or null raises an error. toJson writes the three keys
 * in the same order through the single string adapter.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargePaymentProviderJsonAdapter(moshi: Moshi) : JsonAdapter<ChargePaymentProvider>() {
  /**
   * selectName returns app as 0, provider as 1 and type as 2; reordering this list breaks the
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app", "provider",
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "app")

  override fun fromJson(reader: JsonReader): ChargePaymentProvider {
    reader.beginObject()
    var app: String? = null
    var provider: String? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // JSON null is rejected here, while an absent key is caught later with missingProperty.
          app = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
        }
        1 -> {
          provider = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider",
              reader)
        }
        2 -> {
          type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value; the first absent key in order app, provider, type is
    // the one reported.
    return ChargePaymentProvider(
        app = app ?: throw Util.missingProperty("app", "app", reader),
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChargePaymentProvider?) {
    if (value_ == null) {
      // This throws on a null model rather than writing JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app")
    this.stringAdapter.toJson(writer, value_.app)
    writer.name("provider")
    this.stringAdapter.toJson(writer, value_.provider)
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * 43 = 21 for "GeneratedJsonAdapter(" + 21 for "ChargePaymentProvider" + 1 for ")".
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ChargePaymentProvider").append(')')
  }
}
