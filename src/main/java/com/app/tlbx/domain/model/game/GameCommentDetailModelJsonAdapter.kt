/*
 * Converts GameCommentDetailModel to and from a JSON object whose keys match the model's @Json
 * names. fromJson scans the object key by key, stores each known value in a local, and builds the
 * model once the object ends. A missing key and a JSON null both leave the field null, and no key
 * is required. toJson writes all twelve keys in a fixed order through four shared adapters, chosen
 * by value type.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GameCommentDetailModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameCommentDetailModel>() {
    /**
     * selectName returns a key's position in this list, so branches 0 to 11 in fromJson must
     * follow the same order. Reordering only one side sends values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "datetime_Added", "comment_text",
            "comment_id", "comment_reply_to",
            "user_id", "reply",
            "user_nickname", "user_rating", "total_likes", "total_dislikes", "is_like", "is_dislike"
        )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "date")
    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, so a JSON null becomes a null Int
     * instead of an error.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * Nested replies are read and written through the adapter Moshi resolves for
     * List<GameCommentDetailModel>, so a reply tree of any depth is handled recursively.
     */
    private val listAdapter: JsonAdapter<List<GameCommentDetailModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GameCommentDetailModel::class.java),
            emptySet(),
            "reply"
        )
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_like")

    override fun fromJson(reader: JsonReader): GameCommentDetailModel? {
        var date: String? = null
        var text: String? = null
        var commentId: Int? = null
        var commentReplyTo: Int? = null
        var userId: String? = null
        var reply: List<GameCommentDetailModel>? = null
        var username: String? = null
        var rate: Int? = null
        var likes: Int? = null
        var dislikes: Int? = null
        var isLike: Boolean? = null
        var isDislike: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = stringAdapter.fromJson(reader)
                1 -> text = stringAdapter.fromJson(reader)
                2 -> commentId = intAdapter.fromJson(reader)
                3 -> commentReplyTo = intAdapter.fromJson(reader)
                4 -> userId = stringAdapter.fromJson(reader)
                // A JSON null leaves reply null, while [] gives an empty list, so callers can tell
                // the two apart.
                5 -> reply = listAdapter.fromJson(reader)
                6 -> username = stringAdapter.fromJson(reader)
                7 -> rate = intAdapter.fromJson(reader)
                8 -> likes = intAdapter.fromJson(reader)
                9 -> dislikes = intAdapter.fromJson(reader)
                10 -> isLike = booleanAdapter.fromJson(reader)
                11 -> isDislike = booleanAdapter.fromJson(reader)


                else -> {
                    // An unknown key is skipped together with its whole value, so
                    // {"comment_id":7,"extra":{"a":1}} yields id 7 and every other field null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // only reassigns its local.
        return GameCommentDetailModel(
            date,
            text,
            commentId,
            commentReplyTo,
            userId,
            reply,
            username,
            rate,
            likes = likes,
            dislikes = dislikes,
            is_like = isLike,
            is_dislike = isDislike
        )
    }

    override fun toJson(writer: JsonWriter, value: GameCommentDetailModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime_Added")
        stringAdapter.toJson(writer, value.date)
        writer.name("comment_text")
        stringAdapter.toJson(writer, value.text)
        writer.name("comment_id")
        intAdapter.toJson(writer, value.id)
        writer.name("comment_reply_to")
        intAdapter.toJson(writer, value.commentReplyTo)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("reply")
        listAdapter.toJson(writer, value.reply)
        writer.name("user_nickname")
        stringAdapter.toJson(writer, value.username)
        writer.name("user_rating")
        intAdapter.toJson(writer, value.rate)
        writer.name("total_likes")
        intAdapter.toJson(writer, value.likes)
        writer.name("total_dislikes")
        intAdapter.toJson(writer, value.dislikes)
        writer.name("is_like")
        booleanAdapter.toJson(writer, value.is_like)
        writer.name("is_dislike")
        booleanAdapter.toJson(writer, value.is_dislike)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GameCommentDetailModel)"
    }
}
