/*
 * Reads and writes the root UnitConverterModel object with Moshi. Its one field, the category
 * list, goes through a list adapter that Moshi builds from the adapter for
 * UnitConverterCategoryModel, so parsing the root parses every category and every item inside it.
 * Unknown keys are skipped, and the list key must be present and non-null.
 */
package com.app.tlbx.domain.model.engineering.unitconverter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [UnitConverterModel].
 */
@Suppress("unused")
class UnitConverterModelJsonAdapter(moshi: Moshi) : JsonAdapter<UnitConverterModel>() {
    /**
     * Only one key is matched, so selectName yields 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("unit_converter_category_list")
    /**
     * Moshi builds this list adapter by asking for the category adapter, so category and item
     * parsing rules apply to each element.
     */
    private val nullableListOfUnitConverterCategoryModelAdapter: JsonAdapter<List<UnitConverterCategoryModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                UnitConverterCategoryModel::class.java
            ), emptySet(), "unitConverterList"
        )

    override fun fromJson(reader: JsonReader): UnitConverterModel? {
        var unitConverterList: List<UnitConverterCategoryModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A failure anywhere inside a category or item propagates out of this call and
                // aborts the whole parse.
                0 -> unitConverterList =
                    nullableListOfUnitConverterCategoryModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "unitConverterList",
                            "unit_converter_category_list",
                            reader
                        )
            }
        }
        reader.endObject()
        // With no unit_converter_category_list key at all, missingProperty is thrown instead of
        // returning an empty list.
        return UnitConverterModel(
            unitConverterList = unitConverterList ?: throw Util.missingProperty(
                "unitConverterList",
                "unit_converter_category_list",
                reader
            )
        )
    }

    /**
     * A null root throws; wrap with nullSafe to write null.
     */
    override fun toJson(writer: JsonWriter, value_: UnitConverterModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit_converter_category_list")
        value_.let {
            // Each category, and each item inside it, is written by its own adapter.
            nullableListOfUnitConverterCategoryModelAdapter.toJson(
                writer,
                it.unitConverterList
            )
        }
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model; the capacity only pre-sizes the builder.
     */
    override fun toString(): String = StringBuilder(40)
        .append("GeneratedJsonAdapter").append('(')
        .append("UnitConverterModel")
        .append(')')
        .toString()
}
