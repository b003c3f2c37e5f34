/*
 * Converts FreewayTollData to and from a JSON object with eleven keys, reusing one child adapter
 * per value type. fromJson fills local variables as keys arrive, skips unknown keys and then calls
 * the constructor once. Every property is nullable and has no default, so a missing key and an
 * explicit null both yield null and no presence tracking is needed. toJson writes every key name
 * in a fixed order.
 */
package com.app.tlbx.domain.model.freewayinquiry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FreewayTollDataJsonAdapter(moshi: Moshi) : JsonAdapter<FreewayTollData>() {
    /**
     * This order fixes the indices 0 to 10 in the when branches of fromJson, so both lists change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "toll_id", "title", "vehicle", "amount", "payable", "is_paid",
        "date_paid", "response_message", "create_date", "update_date", "items"
    )

    /**
     * javaObjectType asks for the boxed Integer type so the adapter can carry null; this one
     * adapter serves both tollId and amount.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "tollId")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val vehicleAdapter: JsonAdapter<Vehicle?> = moshi.adapter(Vehicle::class.java, emptySet(), "vehicle")
    /**
     * Shared by payable and isPaid, just as longAdapter is shared by createDate and updateDate.
     */
    private val boolAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "payable")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "createDate")
    /**
     * Types.newParameterizedType describes List<TollItem>, so Moshi supplies a list adapter that
     * decodes each element with the TollItem adapter.
     */
    private val listTollItemAdapter: JsonAdapter<List<TollItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TollItem::class.java),
        emptySet(), "items"
    )

    override fun fromJson(reader: JsonReader): FreewayTollData {
        var tollId: Int? = null
        var title: String? = null
        var vehicle: Vehicle? = null
        var amount: Int? = null
        var payable: Boolean? = null
        var isPaid: Boolean? = null
        var datePaid: String? = null
        var responseMessage: String? = null
        var createDate: Long? = null
        var updateDate: Long? = null
        var items: List<TollItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value; a key not in options returns -1, and its name
            // and value are skipped.
            when (reader.selectName(options)) {
                0 -> tollId = intAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> vehicle = vehicleAdapter.fromJson(reader)
                3 -> amount = intAdapter.fromJson(reader)
                4 -> payable = boolAdapter.fromJson(reader)
                5 -> isPaid = boolAdapter.fromJson(reader)
                6 -> datePaid = stringAdapter.fromJson(reader)
                7 -> responseMessage = stringAdapter.fromJson(reader)
                8 -> createDate = longAdapter.fromJson(reader)
                9 -> updateDate = longAdapter.fromJson(reader)
                10 -> items = listTollItemAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return FreewayTollData(
            tollId, title, vehicle, amount, payable, isPaid,
            datePaid, responseMessage, createDate, updateDate, items
        )
    }

    override fun toJson(writer: JsonWriter, value: FreewayTollData?) {
        // Only a null model is rejected here; wrapping with nullSafe() makes a null model write
        // JSON null instead.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        // Names are always written, even for null fields; the value is handed to the field's
        // adapter as is.
        writer.name("toll_id"); intAdapter.toJson(writer, value.tollId)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.name("vehicle"); vehicleAdapter.toJson(writer, value.vehicle)
        writer.name("amount"); intAdapter.toJson(writer, value.amount)
        writer.name("payable"); boolAdapter.toJson(writer, value.payable)
        writer.name("is_paid"); boolAdapter.toJson(writer, value.isPaid)
        writer.name("date_paid"); stringAdapter.toJson(writer, value.datePaid)
        writer.name("response_message"); stringAdapter.toJson(writer, value.responseMessage)
        writer.name("create_date"); longAdapter.toJson(writer, value.createDate)
        writer.name("update_date"); longAdapter.toJson(writer, value.updateDate)
        writer.name("items"); listTollItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FreewayTollData)"
}
