/*
 * Converts UpdateHealthProfileImageModel to and from a JSON object with the keys id and icon. It
 * uses a long adapter and a string adapter from the given Moshi, and toJson writes id first.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateHealthProfileImageModelJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateHealthProfileImageModel>() {
    /**
     * Position 0 maps to id and 1 maps to icon in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "icon")
    private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, setOf(), "id")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "icon")

    override fun fromJson(reader: JsonReader): UpdateHealthProfileImageModel {
        var id: Long? = null
        var icon: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unlisted names are skipped together with their values; an absent key keeps its field
            // null.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> icon = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UpdateHealthProfileImageModel(id = id, icon = icon)
    }

    override fun toJson(writer: JsonWriter, value: UpdateHealthProfileImageModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)

        writer.endObject()
    }

    /**
     * The capacity 51 is the exact length of the result: 21 for the prefix, 29 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("UpdateHealthProfileImageModel").append(')')
    }
}
