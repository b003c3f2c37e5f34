/*
 * Reads and writes ChargeInquiryItemModel as a JSON object with nine snake_case keys. fromJson
 * walks the object once and routes each recognized key, by its index in options, to a Long,
 * String, Int or Boolean adapter. It holds each value in a nullable local and skips unknown keys.
 * After the object closes, every local must be set, or a missing-property error is thrown. toJson
 * emits all nine keys in the same order as options.
 */
package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChargeInquiryItemModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChargeInquiryItemModel>() {
  /**
   * The index of each name here is its branch number in fromJson, so reordering this list without
   * renumbering the when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "operator",
      "operator_fa", "amount", "is_default", "charge_type", "charge_type_name", "amount_with_tax")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Shared by all five string fields: title, operator, operator_fa, charge_type and
   * charge_type_name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Serves both amount and amount_with_tax.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "amount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDefault")

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value because each
   * branch simply reassigns its local.
   */
  override fun fromJson(reader: JsonReader): ChargeInquiryItemModel {
    var id: Long? = null
    var title: String? = null
    var operator: String? = null
    var operatorFa: String? = null
    var amount: Int? = null
    var isDefault: Boolean? = null
    var chargeType: String? = null
    var chargeTypeName: String? = null
    var amountWithTax: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          operator = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operator_",
              "operator", reader)
        }
        3 -> {
          operatorFa = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operatorFa",
              "operator_fa", reader)
        }
        4 -> {
          amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        5 -> {
          isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
              "is_default", reader)
        }
        6 -> {
          chargeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargeType",
              "charge_type", reader)
        }
        7 -> {
          chargeTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargeTypeName",
              "charge_type_name", reader)
        }
        8 -> {
          amountWithTax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountWithTax",
              "amount_with_tax", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so extra
          // keys do not disturb parsing of the known ones.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are validated only here, after endObject. For example, an item without
    // "amount_with_tax" fails even when "amount" is present, because nothing derives one from the
    // other.
    return ChargeInquiryItemModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        operator = operator ?: throw Util.missingProperty("operator_", "operator", reader),
        operatorFa = operatorFa ?: throw Util.missingProperty("operatorFa", "operator_fa", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        isDefault = isDefault ?: throw Util.missingProperty("isDefault", "is_default", reader),
        chargeType = chargeType ?: throw Util.missingProperty("chargeType", "charge_type", reader),
        chargeTypeName = chargeTypeName ?: throw Util.missingProperty("chargeTypeName",
            "charge_type_name", reader),
        amountWithTax = amountWithTax ?: throw Util.missingProperty("amountWithTax",
            "amount_with_tax", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChargeInquiryItemModel?) {
    // A null model is rejected rather than written as JSON null, so nullable use depends on
    // wrapping this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("operator")
    stringAdapter.toJson(writer, value_.operator)
    writer.name("operator_fa")
    stringAdapter.toJson(writer, value_.operatorFa)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("is_default")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.name("charge_type")
    stringAdapter.toJson(writer, value_.chargeType)
    writer.name("charge_type_name")
    stringAdapter.toJson(writer, value_.chargeTypeName)
    writer.name("amount_with_tax")
    intAdapter.toJson(writer, value_.amountWithTax)
    writer.endObject()
  }

  /**
   * The label is 44 characters long: 21 for the prefix with its opening parenthesis, 22 for the
   * type name and one for the closing parenthesis, which matches the builder's initial capacity.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ChargeInquiryItemModel").append(')') }
}
