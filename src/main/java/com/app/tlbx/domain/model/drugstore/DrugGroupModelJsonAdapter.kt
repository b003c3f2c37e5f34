/*
 * Maps DrugGroupModel to and from a JSON object keyed cod and nam. fromJson reads keys in any
 * order and ignores unknown ones. It requires cod to be present and non-null, while name may be
 * missing. toJson always writes both keys.
 */
package com.app.tlbx.domain.model.drugstore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DrugGroupModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DrugGroupModel>() {
    /**
     * Index 0 selects cod and index 1 selects nam in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cod", "nam")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun fromJson(reader: JsonReader): DrugGroupModel {
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null cod fails immediately, while an absent one is caught after the object
                    // ends.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "cod", reader)
                    }
                }

                1 -> name = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "cod", reader)
        }
        return DrugGroupModel(id, name)
    }

    /**
     * A null model throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DrugGroupModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cod")
        intAdapter.toJson(writer, value_.id)
        writer.name("nam")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * 36 is the exact length: 21 for the prefix, 14 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DrugGroupModel").append(')')
    }
}
