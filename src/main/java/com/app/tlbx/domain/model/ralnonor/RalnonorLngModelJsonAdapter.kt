/*
 * Converts RalnonorLngModel to and from JSON. fromJson reads the "fa" and "en" keys through one
 * String delegate and skips any other key, and toJson writes both names in that order.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes RalnonorLngModel using the keys "fa" and "en"; either may be null.
 */
class RalnonorLngModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RalnonorLngModel>() {
    /**
     * The indexes follow this order, 0 for "fa" and 1 for "en", and the when branches depend on
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fa", "en")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "fa")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("RalnonorLngModel").append(')') }

    /**
     * A repeated key overwrites the earlier value, so {"en":"Hi","fa":null,"en":"Bye"} yields fa
     * null and en "Bye".
     */
    override fun fromJson(reader: JsonReader): RalnonorLngModel {
        var fa: String? = null
        var en: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fa = stringAdapter.fromJson(reader)
                1 -> en = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RalnonorLngModel(
            fa = fa,
            en = en
        )
    }

    /**
     * A null value throws here instead of being written as JSON null. Null fields inside a value
     * follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: RalnonorLngModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fa")
        stringAdapter.toJson(writer, value.fa)
        writer.name("en")
        stringAdapter.toJson(writer, value.en)
        writer.endObject()
    }
}
