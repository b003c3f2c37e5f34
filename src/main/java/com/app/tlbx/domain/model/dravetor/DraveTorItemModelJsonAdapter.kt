/*
 * Reads and writes DraveTorItemModel as a JSON object with six keys. fromJson matches keys against
 * the options table, stores each value in a local, and skips unknown keys. Only id is required.
 * The four string fields share one adapter, and the charge uses a boxed Integer adapter so it can
 * be null. toJson writes every key in a fixed order, including those whose value is null.
 */
package com.app.tlbx.domain.model.dravetor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class DraveTorItemModelJsonAdapter(moshi: Moshi) : JsonAdapter<DraveTorItemModel>() {

    /**
     * The name order fixes the selectName indexes 0 to 5 used in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "mobile", "operator", "sim_card_type", "most_bought_charge")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * This one adapter serves title, mobile, operator and sim_card_type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The boxed Integer type is requested because most_bought_charge is nullable in the model.
     */
    private val mostBoughtChargeAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "mostBoughtCharge")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DraveTorItemModel").append(')')
    }

    override fun fromJson(reader: JsonReader): DraveTorItemModel {
        var id: Long? = null
        var title: String? = null
        var mobile: String? = null
        var operator: String? = null
        var simCardType: String? = null
        var mostBoughtCharge: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null id throws unexpectedNull, while an absent id throws
                    // missingProperty when the model is built.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                // The string fields have no null checks, so null or missing values pass through as
                // null.
                1 -> title = stringAdapter.fromJson(reader)
                2 -> mobile = stringAdapter.fromJson(reader)
                3 -> operator = stringAdapter.fromJson(reader)
                4 -> simCardType = stringAdapter.fromJson(reader)
                // A charge that is null or missing stays null, which matches the nullable parcel
                // encoding.
                5 -> mostBoughtCharge = mostBoughtChargeAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys are consumed together with their values so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":7} alone builds a model whose other five fields are all null.
        return DraveTorItemModel(id ?: throw Util.missingProperty("id", "id", reader), title, mobile,
            operator, simCardType, mostBoughtCharge)
    }

    override fun toJson(writer: JsonWriter, value_: DraveTorItemModel?) {
        // Null models are refused instead of being emitted as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        writer.name("operator")
        stringAdapter.toJson(writer, value_.operator)
        writer.name("sim_card_type")
        stringAdapter.toJson(writer, value_.simCardType)
        writer.name("most_bought_charge")
        mostBoughtChargeAdapter.toJson(writer, value_.mostBoughtCharge)
        writer.endObject()
    }

}
