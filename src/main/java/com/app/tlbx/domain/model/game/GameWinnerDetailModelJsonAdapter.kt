/*
 * Reads and writes GameWinnerDetailModel as JSON through Moshi. The constructor fetches one
 * adapter per value type once, and fromJson and toJson both reuse them. The four Long? fields
 * share one adapter, as do the two String? fields. Reading matches each key by its index in
 * options; writing always emits all nine keys in one fixed order.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameWinnerDetailModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameWinnerDetailModel>() {
    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * in fromJson; for example "rank" is index 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_id",
            "game_id",
            "is_mine",
            "user",
            "league_id",
            "league",
            "score",
            "rank",
            "reward",
        )

    /**
     * Uses the primitive long class, unlike the boxed javaObjectType used for the nullable fields
     * below.
     */
    private val userIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "userId")

    /**
     * This one adapter serves game_id, league_id, score and rank.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "gameId")

    private val isMineAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMine")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "user")

    private val rewardAdapter: JsonAdapter<GameRewardDetailModel?> =
        moshi.adapter(GameRewardDetailModel::class.java, emptySet(), "reward")

    override fun fromJson(reader: JsonReader): GameWinnerDetailModel {
        var userId: Long? = null
        var gameId: Long? = null
        var isMine: Boolean? = null
        var user: String? = null
        var leagueId: Long? = null
        var league: String? = null
        var score: Long? = null
        var rank: Long? = null
        var reward: GameRewardDetailModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name must be skipped explicitly because an unmatched selectName does not
                    // consume it; the value is then skipped so that extra server fields are
                    // ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = userIdAdapter.fromJson(reader)
                    // An explicit JSON null for user_id fails here, while a missing user_id key
                    // fails later when the object is built.
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                }
                // If a key repeats in the object, the later value overwrites the earlier one.
                1 -> gameId = nullableLongAdapter.fromJson(reader)
                2 -> isMine = isMineAdapter.fromJson(reader)
                3 -> user = stringAdapter.fromJson(reader)
                4 -> leagueId = nullableLongAdapter.fromJson(reader)
                5 -> league = stringAdapter.fromJson(reader)
                6 -> score = nullableLongAdapter.fromJson(reader)
                7 -> rank = nullableLongAdapter.fromJson(reader)
                8 -> reward = rewardAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every optional field that never appeared stays null.
        return GameWinnerDetailModel(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            gameId = gameId,
            isMine = isMine,
            user = user,
            leagueId = leagueId,
            league = league,
            score = score,
            rank = rank,
            reward = reward,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GameWinnerDetailModel?,
    ) {
        // Only non-null values are accepted; any nullable use must go through the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        userIdAdapter.toJson(writer, value_.userId)
        writer.name("game_id")
        nullableLongAdapter.toJson(writer, value_.gameId)
        writer.name("is_mine")
        isMineAdapter.toJson(writer, value_.isMine)
        writer.name("user")
        stringAdapter.toJson(writer, value_.user)
        writer.name("league_id")
        nullableLongAdapter.toJson(writer, value_.leagueId)
        writer.name("league")
        stringAdapter.toJson(writer, value_.league)
        writer.name("score")
        nullableLongAdapter.toJson(writer, value_.score)
        writer.name("rank")
        nullableLongAdapter.toJson(writer, value_.rank)
        writer.name("reward")
        rewardAdapter.toJson(writer, value_.reward)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is the exact length of the result: 21 characters for the prefix, 21 for the class
        // name and 1 for the parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("GameWinnerDetailModel").append(')')
        }
    }
}
