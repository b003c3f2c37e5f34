/*
 * Converts JSON objects to `GameLeagueDetailModel` and back. Moshi finds this adapter by its name
 * for the `@JsonClass`-annotated model. `fromJson` matches each key against `options` by index,
 * collects the values in locals and builds the model once the object closes. `toJson` writes all
 * six keys in a fixed order through the same delegate adapters.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameLeagueDetailModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameLeagueDetailModel>() {
    /**
     * The index of each name here is the branch number in `fromJson`'s `when`, so this list and
     * those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "background", "start_date", "finish_date", "expired")

    /**
     * Built for the primitive `Long` type, so a JSON null read through it yields null; `fromJson`
     * turns that into an error for `id`.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id",
    )

    /**
     * One delegate serves both `title` and `background`, since both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * `javaObjectType` asks for the boxed `Long`, so a JSON null is accepted and kept as null for
     * both date fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "startDate",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "expired",
    )

    /**
     * A duplicate key simply overwrites the earlier value, so the last occurrence wins. Keys
     * absent from the JSON leave their fields null, except `id`: an explicit null fails with
     * `unexpectedNull` and a missing key fails with `missingProperty`.
     */
    override fun fromJson(reader: JsonReader): GameLeagueDetailModel {
        var id: Long? = null
        var title: String? = null
        var background: String? = null
        var startDate: Long? = null
        var finishDate: Long? = null
        var expired: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                    longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> background = stringAdapter.fromJson(reader)
                3 -> startDate = nullableLongAdapter.fromJson(reader)
                4 -> finishDate = nullableLongAdapter.fromJson(reader)
                5 -> expired = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unmatched name and its whole value, including any nested object or
                    // array, must be consumed before the loop continues.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GameLeagueDetailModel(
            id = id ?: throw missingProperty("id", "id", reader),
            title = title,
            background = background,
            startDate = startDate,
            finishDate = finishDate,
            expired = expired,
        )
    }

    /**
     * Null fields are passed on to their delegates, so whether `"title": null` appears in the
     * output depends on the writer's `serializeNulls` setting.
     */
    override fun toJson(writer: JsonWriter, value: GameLeagueDetailModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("background")
        stringAdapter.toJson(writer, value.background)
        writer.name("start_date")
        nullableLongAdapter.toJson(writer, value.startDate)
        writer.name("finish_date")
        nullableLongAdapter.toJson(writer, value.finishDate)
        writer.name("expired")
        nullableBooleanAdapter.toJson(writer, value.expired)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 21
     * for the model name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GameLeagueDetailModel").append(')')
    }
}
