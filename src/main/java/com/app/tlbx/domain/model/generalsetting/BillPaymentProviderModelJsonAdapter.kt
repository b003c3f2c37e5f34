/*
 * Reads and writes BillPaymentProviderModel as a JSON object with the string keys app, provider
 * and type. fromJson puts each recognised key's value into a local and skips unknown keys. It
 * builds the model after endObject and fails if any key is absent or null. toJson writes the three
 * keys in that order with the one shared string adapter.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillPaymentProviderModelJsonAdapter(moshi: Moshi) : JsonAdapter<BillPaymentProviderModel>() {
  /**
   * Index order here (app 0, provider 1, type 2) must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app", "provider",
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "app")

  override fun fromJson(reader: JsonReader): BillPaymentProviderModel {
    reader.beginObject()
    var app: String? = null
    var provider: String? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key is dropped together with its value.
          reader.skipValue()
        }
        0 -> {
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
    // Properties are checked in order, so an object holding only "app" fails naming provider.
    return BillPaymentProviderModel(
        app = app ?: throw Util.missingProperty("app", "app", reader),
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: BillPaymentProviderModel?) {
    if (value_ == null) {
      // A null model throws; callers that need null output wrap the adapter with nullSafe().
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
   * 46 = 21 for "GeneratedJsonAdapter(" + 24 for "BillPaymentProviderModel" + 1 for ")".
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("BillPaymentProviderModel").append(')')
  }
}
