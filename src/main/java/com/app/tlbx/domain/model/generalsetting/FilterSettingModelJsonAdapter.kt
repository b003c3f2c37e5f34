/*
 * Reads and writes FilterSettingModel as a JSON object with the keys display_fa, items and name.
 * fromJson gathers the values into nullable locals while walking the object and ignores
 * unrecognized keys. It builds the model after endObject, so every key must appear with a non-null
 * value. The items list is handed to whatever adapter Moshi resolves for Item.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterSettingModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterSettingModel>() {
    /**
     * Indexes 0, 1 and 2 returned by selectName map to these names in this order, which the when
     * branches depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_fa",
            "items", "name")

    /**
     * One string adapter serves both displayFa and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "displayFa")

    /**
     * The List<Item> element type is passed as a parameterized type, so each element goes through
     * Moshi's adapter for Item.
     */
    private val listOfItemAdapter: JsonAdapter<List<Item>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Item::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): FilterSettingModel {
        reader.beginObject()
        var displayFa: String? = null
        var items: List<Item>? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any key throws here rather than being treated as missing.
                0 -> displayFa = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayFa",
                        "display_fa", reader)
                1 -> items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty with both the
        // Kotlin and JSON names.
        return FilterSettingModel(
                displayFa = displayFa ?: throw Util.missingProperty("displayFa", "display_fa",
                        reader),
                items = items ?: throw Util.missingProperty("items", "items", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FilterSettingModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_fa")
        stringAdapter.toJson(writer, value.displayFa)
        writer.name("items")
        listOfItemAdapter.toJson(writer, value.items)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("FilterSettingModel").append(')')
    }
}
