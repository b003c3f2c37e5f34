/*
 * Reads and writes the rating request body as a JSON object with the keys "rating" and
 * "rating_comment", and both keys are required. fromJson fills two locals while it scans the keys
 * and then builds the model, so the order of keys in the input does not matter. toJson writes both
 * keys in a fixed order.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameCommentBodyModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameCommentBodyModel>() {
    /**
     * The position of each key in this list is the branch number in fromJson: 0 is "rating" and 1
     * is "rating_comment".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rating", "rating_comment")
    private val ratingAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "rating")
    private val commentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")

    override fun fromJson(reader: JsonReader): GameCommentBodyModel {
        var _comment: String? = null
        var _rating: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull. A key that never appears
                // fails later with missingProperty.
                0 -> _rating = ratingAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("rating", "rating", reader)

                1 -> _comment =
                    commentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "rating_comment", reader)

                else -> {
                    // Unknown keys are dropped with their values, so
                    // {"rating":4,"extra":1,"rating_comment":"ok"} still yields rating 4 and
                    // comment "ok".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key appears twice, the last value read wins.
        return GameCommentBodyModel(
            rating = _rating ?: throw Util.missingProperty("rating", "rating", reader),
            comment = _comment ?: throw Util.missingProperty("comment", "rating_comment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GameCommentBodyModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        ratingAdapter.toJson(writer, value.rating)
        writer.name("rating_comment")
        commentAdapter.toJson(writer, value.comment)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GameCommentBodyModel)"
    }
}
