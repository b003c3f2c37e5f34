/*
 * Reads and writes BillDraveTorItemModel as a JSON object with the keys id, title, type and
 * bill_id. fromJson walks the object's keys through a fixed options table and fills one local per
 * known key. It then builds the model, failing for any required field that was absent. toJson
 * writes all four keys in a fixed order.
 */
package com.app.tlbx.domain.model.dravetor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class BillDraveTorItemModelJsonAdapter(moshi: Moshi) : JsonAdapter<BillDraveTorItemModel>() {

    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "type", "bill_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val billIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "billId")

    /**
     * The capacity of 48 covers the 43-character result
     * "GeneratedJsonAdapter(BillDraveTorItemModel)".
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("BillDraveTorItemModel").append(')')
    }

    override fun fromJson(reader: JsonReader): BillDraveTorItemModel {
        var id: Long? = null
        var title: String? = null
        var type: Int? = null
        var billId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key is
                    // caught later by missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                // Title has no null check, so an explicit null or a missing key both leave it
                // null.
                1 -> title = titleAdapter.fromJson(reader)
                2 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                3 -> {
                    billId = billIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId", "bill_id", reader)
                }
                -1 -> {
                    // Unknown keys (selectName gives -1) are skipped with their values, so extra
                    // server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":5,"type":1} parses, but construction then throws missingProperty for
        // billId, reported under the JSON name bill_id.
        return BillDraveTorItemModel(id ?: throw Util.missingProperty("id", "id", reader), title,
            type ?: throw Util.missingProperty("type", "type", reader), billId ?: throw
            Util.missingProperty("billId", "bill_id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BillDraveTorItemModel?) {
        // A null model is rejected instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("bill_id")
        billIdAdapter.toJson(writer, value_.billId)
        writer.endObject()
    }

}
