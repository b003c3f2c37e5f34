/*
 * Converts TransactionDetailModel to and from a JSON object by hand, using one option table for
 * key lookup and three delegate adapters obtained from Moshi. fromJson walks the object's keys in
 * whatever order they arrive, stores each value in a local, and builds the model only after the
 * closing brace. toJson writes all fifteen keys in one fixed order. The option index order, the
 * branch numbers in fromJson and the model's property names must stay in step.
 */
package com.app.tlbx.domain.model.transaction

import com.app.tlbx.domain.model.shop.ShopProductUsage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransactionDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionDetailModel>() {

    /**
     * The position of each key here is the number selectName returns, so inserting or reordering a
     * key shifts every later branch in fromJson; for example "type_bill" is index 7 and is read as
     * an Int.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mobile",
        "operator",
        "title",
        "type",
        "service",
        "charge_type",
        "comment",
        "type_bill",
        "pay_id",
        "bill_id",
        "ref_no",
        "full_name",
        "phone",
        "payment_method",
        "product_usage",
    )

    /**
     * One String adapter serves all thirteen string fields; the trailing name is only the label
     * Moshi puts in error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mobile")

    /**
     * Asking for the boxed java.lang.Integer class gives an adapter typed for a nullable Int,
     * matching typeBill.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(java.lang.Integer::class.java, emptySet(), "typeBill")

    private val productUsageAdapter: JsonAdapter<ShopProductUsage?> = moshi.adapter(ShopProductUsage::class.java, emptySet(), "productUsage")

    /**
     * Keys absent from the input leave their local at null, and a repeated key keeps only the last
     * value read.
     */
    override fun fromJson(reader: JsonReader): TransactionDetailModel {
        var mobile: String? = null
        var operator: String? = null
        var title: String? = null
        var type: String? = null
        var service: String? = null
        var chargeType: String? = null
        var comment: String? = null
        var typeBill: Int? = null
        var payId: String? = null
        var billId: String? = null
        var refNo: String? = null
        var fullName: String? = null
        var phone: String? = null
        var paymentMethod: String? = null
        var productUsage: ShopProductUsage? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Matching against the prepared options avoids building a String for each known key.
            when (reader.selectName(options)) {
                0 -> mobile = stringAdapter.fromJson(reader)
                1 -> operator = stringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> type = stringAdapter.fromJson(reader)
                4 -> service = stringAdapter.fromJson(reader)
                5 -> chargeType = stringAdapter.fromJson(reader)
                6 -> comment = stringAdapter.fromJson(reader)
                7 -> typeBill = integerAdapter.fromJson(reader)
                8 -> payId = stringAdapter.fromJson(reader)
                9 -> billId = stringAdapter.fromJson(reader)
                10 -> refNo = stringAdapter.fromJson(reader)
                11 -> fullName = stringAdapter.fromJson(reader)
                12 -> phone = stringAdapter.fromJson(reader)
                13 -> paymentMethod = stringAdapter.fromJson(reader)
                14 -> productUsage = productUsageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so the name must be
                    // skipped before its value; skipping the value also discards any nested object
                    // or array.
                    reader.skipValue()
                }
            }
        }
        // Closing the object here leaves the reader positioned after it, so an enclosing adapter
        // can continue.
        reader.endObject()
        // Named arguments keep each local bound to the right property even though most share the
        // String type.
        return TransactionDetailModel(
            mobile = mobile,
            operator = operator,
            title = title,
            type = type,
            service = service,
            chargeType = chargeType,
            comment = comment,
            typeBill = typeBill,
            payId = payId,
            billId = billId,
            refNo = refNo,
            fullName = fullName,
            phone = phone,
            paymentMethod = paymentMethod,
            productUsage = productUsage,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TransactionDetailModel?,
    ) {
        // A null model is rejected rather than written, so callers needing null output must wrap
        // this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order regardless of the order in which they were read.
        writer.beginObject()
        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        writer.name("operator")
        stringAdapter.toJson(writer, value_.operator)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("service")
        stringAdapter.toJson(writer, value_.service)
        writer.name("charge_type")
        stringAdapter.toJson(writer, value_.chargeType)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("type_bill")
        integerAdapter.toJson(writer, value_.typeBill)
        writer.name("pay_id")
        stringAdapter.toJson(writer, value_.payId)
        writer.name("bill_id")
        stringAdapter.toJson(writer, value_.billId)
        writer.name("ref_no")
        stringAdapter.toJson(writer, value_.refNo)
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("product_usage")
        productUsageAdapter.toJson(writer, value_.productUsage)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact length of the result: 21 characters of prefix, 22 of the model
     * name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("TransactionDetailModel").append(')') }
}
