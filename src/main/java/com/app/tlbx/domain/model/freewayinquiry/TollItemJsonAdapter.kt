/*
 * Turns TollItem to and from JSON through Moshi's JsonReader and JsonWriter. Four adapters built
 * from the supplied Moshi do the per-field work, and each is shared by every property of its type.
 * fromJson matches each name against a fixed Options table and collects values into local
 * variables before building the item. toJson writes all ten names in one fixed order. The Options
 * order and the index cases in fromJson must stay in step.
 */
package com.app.tlbx.domain.model.freewayinquiry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TollItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TollItem>() {
    /**
     * selectName returns the position of a name in this list, so "id" is 0 and "date_paid" is 9;
     * reordering it remaps every case in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "bill_id", "amount", "fee", "freeway",
        "issue_datetime", "traverse_datetime", "payable", "is_paid", "date_paid")

    /**
     * One adapter serves id, amount and fee; the boxed Java type lets a JSON null decode to a null
     * Int.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "billId")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "issueDatetime")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "payable")

    /**
     * A key that never appears leaves its variable null. A key that repeats is overwritten, so the
     * last value wins. For example, {"fee":5} gives a TollItem with fee 5 and nine nulls.
     */
    override fun fromJson(reader: JsonReader): TollItem {
        var id: Int? = null
        var billId: String? = null
        var amount: Int? = null
        var fee: Int? = null
        var freeway: String? = null
        var issueDatetime: Long? = null
        var traverseDatetime: Long? = null
        var payable: Boolean? = null
        var isPaid: Boolean? = null
        var datePaid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                1 -> billId = stringAdapter.fromJson(reader)
                2 -> amount = intAdapter.fromJson(reader)
                3 -> fee = intAdapter.fromJson(reader)
                4 -> freeway = stringAdapter.fromJson(reader)
                5 -> issueDatetime = longAdapter.fromJson(reader)
                6 -> traverseDatetime = longAdapter.fromJson(reader)
                7 -> payable = booleanAdapter.fromJson(reader)
                8 -> isPaid = booleanAdapter.fromJson(reader)
                9 -> datePaid = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All constructor parameters are nullable and have no defaults, so the item is built
        // directly with whatever was read.
        return TollItem(
            id = id,
            billId = billId,
            amount = amount,
            fee = fee,
            freeway = freeway,
            issueDatetime = issueDatetime,
            traverseDatetime = traverseDatetime,
            payable = payable,
            isPaid = isPaid,
            datePaid = datePaid
        )
    }

    /**
     * A null item throws at once rather than writing a JSON null. Null fields inside a present
     * item are still passed to their adapters.
     */
    override fun toJson(writer: JsonWriter, value: TollItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("bill_id")
        stringAdapter.toJson(writer, value.billId)
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("fee")
        intAdapter.toJson(writer, value.fee)
        writer.name("freeway")
        stringAdapter.toJson(writer, value.freeway)
        writer.name("issue_datetime")
        longAdapter.toJson(writer, value.issueDatetime)
        writer.name("traverse_datetime")
        longAdapter.toJson(writer, value.traverseDatetime)
        writer.name("payable")
        booleanAdapter.toJson(writer, value.payable)
        writer.name("is_paid")
        booleanAdapter.toJson(writer, value.isPaid)
        writer.name("date_paid")
        stringAdapter.toJson(writer, value.datePaid)
        writer.endObject()
    }

    /**
     * The capacity 30 is only a size hint for the builder and does not limit the text.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TollItem").append(')')
    }
}
