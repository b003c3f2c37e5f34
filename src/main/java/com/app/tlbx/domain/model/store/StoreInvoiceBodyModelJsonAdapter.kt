/*
 * Serializes StoreInvoiceBodyModel as a JSON object with session, basket_id and amount, and parses
 * it back. Both string fields share sessionAdapter, so basket_id is read and written as a string,
 * while amount uses a boxed Long adapter. fromJson accepts keys in any order, drops unknown ones
 * and leaves missing ones null.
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
public class StoreInvoiceBodyModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreInvoiceBodyModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("session", "basket_id", "amount")

  private val sessionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "session")

  private val amountAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "amount")

  /**
   * The capacity 43 is the length of "GeneratedJsonAdapter(StoreInvoiceBodyModel)": 21 + 21 + 1.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StoreInvoiceBodyModel").append(')')
  }


  public override fun fromJson(reader: JsonReader): StoreInvoiceBodyModel {
    var session: String? = null
    var id: String? = null
    var amount: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> session = sessionAdapter.fromJson(reader)
        // Index 1 is "basket_id" in options, so that key's value goes into the id property.
        1 -> id = sessionAdapter.fromJson(reader)
        2 -> amount = amountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreInvoiceBodyModel(
        session = session,
        id = id,
        amount = amount
    )
  }

  /**
   * With a JsonWriter whose serializeNulls setting is off, null fields are dropped from the output
   * together with their names.
   */
  public override fun toJson(writer: JsonWriter, value: StoreInvoiceBodyModel?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("session")
    sessionAdapter.toJson(writer, value.session)
    writer.name("basket_id")
    sessionAdapter.toJson(writer, value.id)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.endObject()
  }
}
