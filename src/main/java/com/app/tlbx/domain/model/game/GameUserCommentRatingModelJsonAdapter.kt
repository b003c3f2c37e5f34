/*
 * Converts GameUserCommentRatingModel to and from a JSON object with a single rating key. The
 * nested value goes to whichever adapter Moshi supplies for GameCommentDetailModel. fromJson
 * requires that value to be present and non-null.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameUserCommentRatingModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameUserCommentRatingModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rating")

    private val ratingAdapter: JsonAdapter<GameCommentDetailModel> =
        moshi.adapter(GameCommentDetailModel::class.java, emptySet(), "rating")

    override fun fromJson(reader: JsonReader): GameUserCommentRatingModel {
        var rating: GameCommentDetailModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A rating key that holds JSON null throws unexpectedNull here, before the object
                // is finished.
                0 -> rating = ratingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A payload such as an empty object leaves rating null and throws missingProperty here.
        return GameUserCommentRatingModel(
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GameUserCommentRatingModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        // How the nested rating is written is left entirely to the delegate adapter.
        ratingAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(48)
            .append("GeneratedJsonAdapter(")
            .append("GameUserCommentRatingModel")
            .append(')')
            .toString()
}
