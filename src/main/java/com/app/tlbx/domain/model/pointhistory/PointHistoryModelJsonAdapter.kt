/*
 * Converts PointHistoryModel to and from JSON objects, handing each field to a Moshi adapter for
 * its boxed type. fromJson walks the object key by key and matches each name against the options
 * table by index. It keeps the values in local vars and builds the model only after the object
 * closes. toJson writes all nine keys in a fixed order. The field adapters are fetched from the
 * Moshi instance once, at construction, and reused on every call, so one intAdapter serves four
 * fields.
 */
package com.app.tlbx.domain.model.pointhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PointHistoryModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PointHistoryModel>() {
    /**
     * The order here fixes the indices that selectName returns, from 0 for "id" to 8 for
     * "description". The when branches in fromJson rely on those indices, so adding or reordering
     * a key means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "create_date",
        "point", "transaction_id", "is_delete", "is_spent", "total_point", "description")

    /**
     * Asks for the boxed Integer type, not the primitive, so a JSON null decodes to null. The last
     * argument only names the field for Moshi's error reporting.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    /**
     * Nested "type" objects are decoded by whatever adapter this Moshi instance resolves for
     * PointHistoryTypeModel.
     */
    private val pointHistoryTypeModelAdapter: JsonAdapter<PointHistoryTypeModel?>
        = moshi.adapter(PointHistoryTypeModel::class.java, emptySet(), "type")

    /**
     * create_date is read as a boxed Long, so a timestamp beyond the Int range still fits, while a
     * fractional or non-numeric value fails the read.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "createDate")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isDeleted")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    override fun fromJson(reader: JsonReader): PointHistoryModel {
        // Each local starts as null and stays null if its key never appears. A repeated key
        // overwrites the earlier value, so the last one wins: {"id":3,"point":10,"id":4} gives id
        // 4, point 10 and null for the other seven fields.
        var id: Int? = null
        var type: PointHistoryTypeModel? = null
        var createDate: Long? = null
        var point: Int? = null
        var transactionId: Int? = null
        var isDeleted: Boolean? = null
        var isSpent: Boolean? = null
        var totalPoint: Int? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option's index, or -1 for a name that is not in options.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                1 -> type = pointHistoryTypeModelAdapter.fromJson(reader)
                2 -> createDate = longAdapter.fromJson(reader)
                3 -> point = intAdapter.fromJson(reader)
                4 -> transactionId = intAdapter.fromJson(reader)
                5 -> isDeleted = booleanAdapter.fromJson(reader)
                6 -> isSpent = booleanAdapter.fromJson(reader)
                7 -> totalPoint = intAdapter.fromJson(reader)
                8 -> description = stringAdapter.fromJson(reader)
                -1 -> {
                    // skipName is needed first because selectName leaves an unmatched name
                    // unconsumed. The value is then dropped, so extra keys never break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PointHistoryModel(
            id = id,
            type = type,
            createDate = createDate,
            point = point,
            transactionId = transactionId,
            isDeleted = isDeleted,
            isSpent = isSpent,
            totalPoint = totalPoint,
            description = description,
        )
    }

    /**
     * Writing a null model throws instead of emitting JSON null; callers that need null output
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PointHistoryModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether that null shows up in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("type")
        pointHistoryTypeModelAdapter.toJson(writer, value.type)
        writer.name("create_date")
        longAdapter.toJson(writer, value.createDate)
        writer.name("point")
        intAdapter.toJson(writer, value.point)
        writer.name("transaction_id")
        intAdapter.toJson(writer, value.transactionId)
        // The key is "is_delete", the same one fromJson reads, even though the property is
        // isDeleted.
        writer.name("is_delete")
        booleanAdapter.toJson(writer, value.isDeleted)
        writer.name("is_spent")
        booleanAdapter.toJson(writer, value.isSpent)
        writer.name("total_point")
        intAdapter.toJson(writer, value.totalPoint)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length of "GeneratedJsonAdapter(" (21) plus "PointHistoryModel" (17)
        // plus ")" (1), so the builder never grows.
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("PointHistoryModel").append(')')
        return sb.toString()
    }
}
