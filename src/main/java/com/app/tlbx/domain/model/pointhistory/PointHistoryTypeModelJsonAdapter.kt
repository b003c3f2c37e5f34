/*
 * Reads and writes the small {id, title} object stored in PointHistoryModel.type, using boxed Int
 * and String adapters taken once from Moshi. Keys are matched by index through the options table,
 * unknown ones are skipped, and both keys are always written.
 */
package com.app.tlbx.domain.model.pointhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PointHistoryTypeModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PointHistoryTypeModel>() {
    /**
     * Index 0 is "id" and 1 is "title", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Fields never seen stay null: {"title":"Bonus","extra":1} gives id null and title "Bonus",
     * with "extra" skipped.
     */
    override fun fromJson(reader: JsonReader): PointHistoryTypeModel {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PointHistoryTypeModel(
            id = id,
            title = title,
        )
    }

    /**
     * Writing a null value throws; both keys are written even when null, subject to
     * serializeNulls.
     */
    override fun toJson(writer: JsonWriter, value: PointHistoryTypeModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.endObject()
    }

    override fun toString(): String {
        // 43 is the exact length of "GeneratedJsonAdapter(" (21) plus "PointHistoryTypeModel" (21)
        // plus ")" (1).
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(").append("PointHistoryTypeModel").append(')')
        return sb.toString()
    }
}
