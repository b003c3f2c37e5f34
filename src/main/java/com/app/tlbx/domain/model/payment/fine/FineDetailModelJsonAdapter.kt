/*
 * Converts FineDetailModel to and from a JSON object with snake_case keys. fromJson walks the
 * object once, matching each key to an index in options and storing its value in a local; after
 * endObject it checks the required values and builds the model. toJson writes all thirteen keys
 * back in a fixed order. Both directions share the four delegate adapters, which come from the
 * Moshi instance passed in.
 */
package com.app.tlbx.domain.model.payment.fine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FineDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<FineDetailModel>() {
  /**
   * Order matters: selectName returns a position in this list, so the when branches 0 to 12 in
   * fromJson must follow the same sequence.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "bill_id",
      "payment_id", "payment_date", "type_id", "is_paid", "payable", "full_name", "type",
      "location", "city", "date_time", "delivery")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "billId")

  /**
   * This is the same String lookup as stringAdapter; the non-null fields depend on the ?: throw
   * checks in fromJson, while here a JSON null simply comes through as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isPaid")

  /**
   * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("FineDetailModel").append(')')
  }

  override fun fromJson(reader: JsonReader): FineDetailModel {
    var amount: Long? = null
    var billId: String? = null
    var paymentId: String? = null
    var paymentDate: String? = null
    var typeId: String? = null
    // Seeded with the model defaults, so a missing is_paid or payable key leaves false and true,
    // and the !! in the constructor call cannot meet null.
    var isPaid: Boolean? = false

    var isPayable: Boolean? = true
    var fullName: String? = null
    var type: String? = null
    var location: String? = null
    var city: String? = null
    var dateTime: String? = null
    var delivery: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"amount":5000,"bill_id":"a","payment_id":"b","x":1} fills three locals and skips
      // x through the -1 branch; the result has isPaid false, isPayable true and null elsewhere. A
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // A required field whose adapter yields null fails at once, naming both the property and
          // the JSON key.
          amount = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("amount", "amount", reader)
        }
        1 -> {
          billId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("billId", "bill_id", reader)
        }
        2 -> {
          paymentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentId",
              "payment_id", reader)
        }
        3 -> paymentDate = nullableStringAdapter.fromJson(reader)
        4 -> typeId = nullableStringAdapter.fromJson(reader)
        5 -> {
          isPaid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPaid",
              "is_paid", reader)
        }
        6 -> {
          isPayable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPayable",
              "payable", reader)
        }
        7 -> fullName = nullableStringAdapter.fromJson(reader)
        8 -> type = nullableStringAdapter.fromJson(reader)
        9 -> location = nullableStringAdapter.fromJson(reader)
        10 -> city = nullableStringAdapter.fromJson(reader)
        11 -> dateTime = nullableStringAdapter.fromJson(reader)
        12 -> delivery = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys are reported only here, through missingProperty, after the whole object
    // has been read.
    return FineDetailModel(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        billId = billId ?: throw Util.missingProperty("billId", "bill_id", reader),
        paymentId = paymentId ?: throw Util.missingProperty("paymentId", "payment_id", reader),
        paymentDate = paymentDate,
        typeId = typeId,
        isPaid = isPaid!!,
        isPayable = isPayable!!,
        fullName = fullName,
        type = type,
        location = location,
        city = city,
        dateTime = dateTime,
        delivery = delivery
    )
  }

  override fun toJson(writer: JsonWriter, value_: FineDetailModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    longAdapter.toJson(writer, value_.amount)
    writer.name("bill_id")
    stringAdapter.toJson(writer, value_.billId)
    writer.name("payment_id")
    stringAdapter.toJson(writer, value_.paymentId)
    writer.name("payment_date")
    // Nulls go to the writer as null; whether the key then appears depends on the writer's null
    // serialization setting.
    nullableStringAdapter.toJson(writer, value_.paymentDate)
    writer.name("type_id")
    nullableStringAdapter.toJson(writer, value_.typeId)
    writer.name("is_paid")
    booleanAdapter.toJson(writer, value_.isPaid)
    writer.name("payable")
    booleanAdapter.toJson(writer, value_.isPayable)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("date_time")
    nullableStringAdapter.toJson(writer, value_.dateTime)
    writer.name("delivery")
    nullableStringAdapter.toJson(writer, value_.delivery)
    writer.endObject()
  }
}
