/*
 * Converts one JSON object with "id", "title" and "icon" to an AroundMeSubcategoryModel and back.
 * All three keys are required and must be non-null. fromJson collects values by option index,
 * skips unknown keys, and fails after the object closes if any key never appeared. toJson writes
 * the keys in a fixed order.
 */
package com.app.tlbx.domain.model.aroundme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi adapter for [AroundMeSubcategoryModel].
 */
class AroundMeSubcategoryModelJsonAdapter(moshi: Moshi) : JsonAdapter<AroundMeSubcategoryModel>() {

    /**
     * Index order must match the branches in fromJson: 0 is id, 1 is title and 2 is icon.
     */
    private val options = JsonReader.Options.of("id", "title", "icon")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "id")
    /**
     * One string adapter serves both title and icon.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): AroundMeSubcategoryModel {
        var id: Long? = null
        var title: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys fails at once through unexpectedNull.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> title =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                2 -> icon =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("icon", "icon", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null, so the matching missingProperty call throws; for
        // example, {"id":1,"title":"x"} fails on icon.
        return AroundMeSubcategoryModel(
            id = id ?: throw missingProperty("id", "id", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            icon = icon ?: throw missingProperty("icon", "icon", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AroundMeSubcategoryModel?) {
        // A null model is rejected, and writing null needs nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AroundMeSubcategoryModel)"
}
