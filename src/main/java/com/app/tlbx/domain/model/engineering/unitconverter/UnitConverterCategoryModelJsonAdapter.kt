/*
 * Reads and writes UnitConverterCategoryModel as a JSON object through Moshi's JsonReader and
 * JsonWriter. The constructor gets one delegate adapter per field type from the supplied Moshi,
 * and fromJson and toJson pass each field through those delegates. The nested list goes to
 * whatever adapter Moshi supplies for UnitConverterItemModel lists. While parsing, each field
 * waits in a nullable local until the object closes, so keys may come in any order.
 */
package com.app.tlbx.domain.model.engineering.unitconverter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [UnitConverterCategoryModel].
 */
@Suppress("unused")
class UnitConverterCategoryModelJsonAdapter(moshi: Moshi) : JsonAdapter<UnitConverterCategoryModel>() {
    /**
     * Position in this list fixes the branch numbers in fromJson: category_id is 0,
     * category_caption 1, category_alias 2 and unit_converter_list 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("category_id", "category_caption", "category_alias", "unit_converter_list")
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "caption")
    /**
     * Asked for as a MutableList of UnitConverterItemModel, so Moshi returns its list adapter,
     * which parses every element with the item adapter.
     */
    private val nullableListOfUnitConverterItemModelAdapter: JsonAdapter<List<UnitConverterItemModel>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, UnitConverterItemModel::class.java),
            emptySet(),
            "converters"
        )

    override fun fromJson(reader: JsonReader): UnitConverterCategoryModel? {
        var id: Int? = null
        var caption: String? = null
        var alias: String? = null
        var converters: List<UnitConverterItemModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key and its whole value,
            // even a nested array or object, are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key whose value is JSON null fails at once with unexpectedNull, naming
                // both the property and the JSON key; a repeated key just overwrites the earlier
                // value.
                0 -> id = nullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "category_id",
                    reader
                )
                1 -> caption = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "caption",
                    "category_caption",
                    reader
                )
                2 -> alias = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "alias",
                    "category_alias",
                    reader
                )
                // An empty JSON array is accepted here and yields a category with no converters.
                3 -> converters = nullableListOfUnitConverterItemModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "converters",
                        "unit_converter_list",
                        reader
                    )
            }
        }
        reader.endObject()
        // Any key that never appeared leaves its local null and raises missingProperty; arguments
        // are checked in order, so an object with only category_id and category_caption fails on
        // alias first.
        return UnitConverterCategoryModel(
            id = id ?: throw Util.missingProperty(
                "id",
                "category_id",
                reader
            ),
            caption = caption ?: throw Util.missingProperty(
                "caption",
                "category_caption",
                reader
            ),
            alias = alias ?: throw Util.missingProperty(
                "alias",
                "category_alias",
                reader
            ),
            converters = converters ?: throw Util.missingProperty(
                "converters",
                "unit_converter_list",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnitConverterCategoryModel?) {
        // A null model is rejected; callers that must write nulls have to wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("category_id")
        value_.let { nullableIntAdapter.toJson(writer, it.id) }
        writer.name("category_caption")
        value_.let { nullableStringAdapter.toJson(writer, it.caption) }
        writer.name("category_alias")
        value_.let { nullableStringAdapter.toJson(writer, it.alias) }
        writer.name("unit_converter_list")
        value_.let { nullableListOfUnitConverterItemModelAdapter.toJson(writer, it.converters) }
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model; the builder capacity only pre-sizes the buffer.
     */
    override fun toString(): String = StringBuilder(48)
        .append("GeneratedJsonAdapter").append('(')
        .append("UnitConverterCategoryModel")
        .append(')')
        .toString()
}
