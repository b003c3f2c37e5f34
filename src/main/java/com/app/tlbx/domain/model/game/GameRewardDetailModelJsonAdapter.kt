/*
 * Converts GameRewardDetailModel to and from a JSON object with the keys id, image, title and
 * description. While reading, each key is matched against a prepared option list and its value
 * goes to a shared long or string adapter. The model is built only after the object has ended and
 * all four values have been found. Writing emits all four keys in a fixed order.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class GameRewardDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameRewardDetailModel>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so
     * this order must match the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "image", "title", "description"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "id"
    )
    /**
     * One string adapter serves image, title and description; the trailing name only labels
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "image"
    )

    override fun fromJson(reader: JsonReader): GameRewardDetailModel {
        var id: Long? = null
        var image: String? = null
        var title: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the four keys throws at once rather than leaving the
                // local variable null.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader
                )
                1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image", "image", reader
                )
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description", reader
                )
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key missing from the object throws here; if a key appears twice, its last value is
        // kept.
        return GameRewardDetailModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description",
                "description", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: GameRewardDetailModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GameRewardDetailModel")
        append(')')
    }
}
