/*
 * Converts GameWinnerModel to and from a JSON object with snake_case keys. fromJson scans the keys
 * once, matches each against a fixed option table, and decodes its value with a shared Int,
 * Boolean or String adapter into a local variable. It then builds the model from those locals.
 * Every property is nullable, so absent keys, JSON nulls and unknown keys never fail a read, and
 * toJson writes all eight keys back in table order.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameWinnerModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameWinnerModel>() {
    /**
     * selectName returns a key's position in this list, so the branches in fromJson must keep this
     * order. user_name and reward_picture_link feed the username and rewardImage properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("league_id", "is_mine",
            "league_name", "score", "user_name", "rank", "reward",
            "reward_picture_link")

    /**
     * javaObjectType asks for the boxed Integer, whose standard Moshi adapter turns JSON null into
     * null. This adapter serves league_id, score and rank.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "leagueId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isMine")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "leagueName")

    override fun fromJson(reader: JsonReader): GameWinnerModel {
        reader.beginObject()
        var leagueId: Int? = null
        var isMine: Boolean? = null
        var leagueName: String? = null
        var score: Int? = null
        var userName: String? = null
        var rank: Int? = null
        var reward: String? = null
        var rewardPictureLink: String? = null
        while (reader.hasNext()) {
            // A key that appears twice overwrites its earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> leagueId = intAdapter.fromJson(reader)
                1 -> isMine = booleanAdapter.fromJson(reader)
                2 -> leagueName = stringAdapter.fromJson(reader)
                3 -> score = intAdapter.fromJson(reader)
                4 -> userName = stringAdapter.fromJson(reader)
                5 -> rank = intAdapter.fromJson(reader)
                6 -> reward = stringAdapter.fromJson(reader)
                7 -> rewardPictureLink = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so the name is skipped
                    // first; skipValue then discards the value whole, even a nested object or
                    // array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GameWinnerModel(
                leagueId = leagueId,
                isMine = isMine,
                leagueName = leagueName,
                score = score,
                username = userName,
                rank = rank,
                reward = reward,
                rewardImage = rewardPictureLink
        )
    }

    /**
     * Nullable properties go straight to the null-tolerant adapters, which emit JSON null. Whether
     * such a key survives in the output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: GameWinnerModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("league_id")
        intAdapter.toJson(writer, value.leagueId)
        writer.name("is_mine")
        booleanAdapter.toJson(writer, value.isMine)
        writer.name("league_name")
        stringAdapter.toJson(writer, value.leagueName)
        writer.name("score")
        intAdapter.toJson(writer, value.score)
        writer.name("user_name")
        stringAdapter.toJson(writer, value.username)
        writer.name("rank")
        intAdapter.toJson(writer, value.rank)
        writer.name("reward")
        stringAdapter.toJson(writer, value.reward)
        writer.name("reward_picture_link")
        stringAdapter.toJson(writer, value.rewardImage)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 15
     * for the model name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("GameWinnerModel")
        append(')')
    }

}
