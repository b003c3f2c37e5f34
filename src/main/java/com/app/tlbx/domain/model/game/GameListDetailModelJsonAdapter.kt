/*
 * Converts JSON objects to `GameListDetailModel` and back. `fromJson` matches keys against
 * `options` by index into locals and then builds the model, requiring only `id`. `toJson` writes
 * all five keys in declaration order. Element decoding for the results list goes through this
 * adapter when Moshi resolves a list of `GameListDetailModel`.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameListDetailModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameListDetailModel>() {
    /**
     * Positions in this list are the branch numbers in `fromJson`, so reordering names requires
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "genre", "description", "icon")

    /**
     * The primitive-typed delegate can return null on JSON null; only `id` uses it, and `fromJson`
     * rejects that null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id",
    )

    /**
     * Shared by all four string fields, since none has its own annotation or type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * Keys that are missing keep their null defaults. For `id`, a JSON null throws
     * `unexpectedNull` as soon as it is read, while an absent key throws `missingProperty` after
     * the object ends. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): GameListDetailModel {
        var id: Long? = null
        var title: String? = null
        var genre: String? = null
        var description: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                    longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> genre = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                4 -> icon = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the value after the name so the reader is positioned at the next key,
                    // even when the unknown value is nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GameListDetailModel(
            id = id ?: throw missingProperty("id", "id", reader),
            title = title,
            genre = genre,
            description = description,
            icon = icon,
        )
    }

    /**
     * The non-null check runs before `beginObject`, so a null value leaves the writer untouched.
     */
    override fun toJson(writer: JsonWriter, value: GameListDetailModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("genre")
        stringAdapter.toJson(writer, value.genre)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }

    /**
     * 41 = 21 for "GeneratedJsonAdapter(" + 19 for "GameListDetailModel" + 1 for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GameListDetailModel").append(')')
    }
}
