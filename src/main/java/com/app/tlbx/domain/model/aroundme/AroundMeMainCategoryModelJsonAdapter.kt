/*
 * Reads and writes AroundMeMainCategoryModel as a JSON object with "title" and "subcategory" keys.
 * The title must be present and non-null, while the subcategory list may be absent or null, and
 * both cases give null. Unknown keys are skipped, and toJson always writes both keys.
 */
package com.app.tlbx.domain.model.aroundme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [AroundMeMainCategoryModel].
 */
class AroundMeMainCategoryModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AroundMeMainCategoryModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subcategory")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * Types.newParameterizedType describes List<AroundMeSubcategoryModel> as one type, so Moshi
     * returns a list adapter for that element type and not a raw List.
     */
    private val subcategoriesAdapter: JsonAdapter<List<AroundMeSubcategoryModel>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            AroundMeSubcategoryModel::class.java,
        ),
        emptySet(),
        "subcategories",
    )

    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("AroundMeMainCategoryModel").append(')')
        }

    override fun fromJson(reader: JsonReader): AroundMeMainCategoryModel {
        reader.beginObject()
        var title: String? = null
        var subcategories: List<AroundMeSubcategoryModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // No null check here, unlike title, so a JSON null and an absent key end the same
                // way, and a repeated key keeps the last value.
                1 -> subcategories = this.subcategoriesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The title check runs only after endObject, so a missing title is reported once the whole
        // object has been read.
        return AroundMeMainCategoryModel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subcategories = subcategories,
        )
    }

    override fun toJson(writer: JsonWriter, value: AroundMeMainCategoryModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        // The written key must stay "subcategory" to match the options list, or output written
        // here would not read back.
        writer.name("subcategory")
        this.subcategoriesAdapter.toJson(writer, value.subcategories)
        writer.endObject()
    }
}
