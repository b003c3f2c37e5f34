/*
 * Converts GameLeaderDetailModel to and from a JSON object, matching each key to its position in a
 * fixed option table and handing each value to a nullable String, Int or Boolean adapter taken
 * from Moshi. While reading, a bit mask records which of the two defaulted flags appeared. If both
 * appeared, the plain constructor is called. If either is missing, the object is built through a
 * reflective, defaults-aware constructor that is looked up once and then cached.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameLeaderDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameLeaderDetailModel>() {
    /**
     * Order matters here: selectName returns the index of the matching name, so positions 0 to 5
     * must line up with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickname",
        "rank",
        "score",
        "is_mine",
        "user_id",
        "isUser")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "nickname")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rank")

    /**
     * This one Boolean adapter reads and writes both is_mine and isUser.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isMine")

    /**
     * Volatile, so a constructor found by one thread is visible to others; two racing threads may
     * both look it up, and either result is kept.
     */
    @Volatile
    private var cachedConstructor: Constructor<GameLeaderDetailModel>? = null

    /**
     * The capacity 43 is exactly the length of the result: 21 for the prefix, 21 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("GameLeaderDetailModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GameLeaderDetailModel {
        var nickname: String? = null
        var rank: Int? = null
        var score: Int? = null
        var isMine: Boolean? = null
        var userId: Int? = null
        var isUser: Boolean? = null
        // A set bit means the parameter was absent and takes its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nickname = stringAdapter.fromJson(reader)
                1 -> rank = integerAdapter.fromJson(reader)
                2 -> score = integerAdapter.fromJson(reader)
                3 -> {
                    isMine = booleanAdapter.fromJson(reader)
                    // Clearing bit 3 (value 8) marks isMine, the fourth parameter, as supplied
                    // even when the JSON value is null, so a present null stays null instead of
                    // becoming false.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> userId = integerAdapter.fromJson(reader)
                5 -> {
                    isUser = booleanAdapter.fromJson(reader)
                    // Clearing bit 5 (value 32) marks isUser, the sixth parameter, as supplied.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown keys (index -1) are dropped, name first and then value, so extra
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffd7 (-1 minus 8 minus 32, which is -41) only when both flags
        // appeared, so the plain constructor receives every value as read.
        return if (mask0 == 0xffffffd7.toInt()) {
            GameLeaderDetailModel(
                nickname = nickname,
                rank = rank,
                score = score,
                isMine = isMine,
                userId = userId,
                isUser = isUser,
            )
        } else {
            // At least one flag is missing here; this constructor takes the six values plus the
            // int mask and a marker, and applies the default false for each set bit. For example,
            // JSON with only is_mine leaves the mask at -9, so isUser becomes false.
            val localConstructor: Constructor<GameLeaderDetailModel> =
                this.cachedConstructor ?: GameLeaderDetailModel::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.cachedConstructor = it }
            localConstructor.newInstance(
                nickname,
                rank,
                score,
                isMine,
                userId,
                isUser,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all six keys in declaration order, handing each property, null or not, to its
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: GameLeaderDetailModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("rank")
        integerAdapter.toJson(writer, value.rank)
        writer.name("score")
        integerAdapter.toJson(writer, value.score)
        writer.name("is_mine")
        booleanAdapter.toJson(writer, value.isMine)
        writer.name("user_id")
        integerAdapter.toJson(writer, value.userId)
        writer.name("isUser")
        booleanAdapter.toJson(writer, value.isUser)
        writer.endObject()
    }
}
