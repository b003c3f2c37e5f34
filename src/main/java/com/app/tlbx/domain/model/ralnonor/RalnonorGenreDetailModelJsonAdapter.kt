/*
 * Converts RalnonorGenreDetailModel to and from JSON with Moshi. The JSON name key holds a string
 * map that goes into nameObject, while custom_name goes into name, so the Kotlin and JSON names
 * differ. fromJson collects each known key into a local and builds the model after endObject.
 * toJson writes the five keys in the same order as options.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RalnonorGenreDetailModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RalnonorGenreDetailModel>() {
    /**
     * These positions are the indices that the when branches in fromJson match on, so reordering
     * them breaks field mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "custom_name",
            "icon",
            "cover",
        )

    /**
     * Uses the boxed Integer type so the adapter fits the nullable id field.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "id",
        )

    /**
     * Reads name as a String-to-String map, built from a parameterized type because Map's type
     * arguments are erased at runtime.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "nameObject",
        )

    /**
     * Shared by custom_name, icon and cover.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    override fun fromJson(reader: JsonReader): RalnonorGenreDetailModel {
        // Missing keys leave their field null. fromJson does not localize, so callers must call
        // localize on the result to fill name from nameObject.
        var id: Int? = null
        var nameObject: Map<String, String>? = null
        var name: String? = null
        var icon: String? = null
        var cover: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = integerAdapter.fromJson(reader)
                1 -> nameObject = mapAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> icon = stringAdapter.fromJson(reader)
                4 -> cover = stringAdapter.fromJson(reader)
                -1 -> {
                    // Skips both the unmatched name and its value, since selectName leaves an
                    // unknown name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RalnonorGenreDetailModel(
            id = id,
            nameObject = nameObject,
            name = name,
            icon = icon,
            cover = cover,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RalnonorGenreDetailModel?,
    ) {
        // Null models are rejected; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("name")
        mapAdapter.toJson(writer, value.nameObject)
        writer.name("custom_name")
        stringAdapter.toJson(writer, value.name)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.endObject()
    }

    /**
     * The 48 passed to buildString is only an initial capacity hint.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RalnonorGenreDetailModel")
            .append(')')
    }
}
