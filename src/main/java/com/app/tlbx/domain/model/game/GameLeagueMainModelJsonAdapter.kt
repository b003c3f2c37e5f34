/*
 * Converts between a league JSON object and GameLeagueMainModel with Moshi, reading snake_case
 * keys into differently named constructor arguments and writing them back under the same keys.
 * fromJson reads the object once, mapping each key to a position through the options table and
 * decoding its value with a shared per-type adapter into a local, then builds the model from those
 * locals. toJson writes the properties in a fixed order with the matching adapters. Every property
 * is nullable, so neither direction rejects a missing or null field.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GameLeagueMainModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameLeagueMainModel>() {
    /**
     * Positions in this table are the branch numbers in fromJson, so inserting, removing or
     * reordering a name shifts every later branch and the when block must change in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "league_id",
        "status",
        "start_date",
        "expiration_date",
        "expired",
        "icon_picture_link",
        "game_play_link",
        "league_coin_amount",
        "league_background_link",
        "league_registered",
        "valid",
        "league_name",
        "description",
        "user_name",
        "rank",
        "score",
        "member",
        "AllTime",
        "Player",
        "league_message",
        "rewards",
        "winners"
    )

    /**
     * Built for the boxed Integer type, which Moshi serves with a null-tolerant adapter, so a JSON
     * null yields null instead of an error. One instance serves every Int field, and the last
     * argument is only a label for Moshi's diagnostics.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "id"
    )

    /**
     * Shared by every String field; the "startDate" label does not tie it to that key.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "startDate"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "expired"
    )

    /**
     * newParameterizedType builds java.util.List<GameLeaderDetailModel> so Moshi picks its
     * collection adapter; the "AllTime" and "Player" keys both decode through this one instance.
     */
    private val leadersAdapter: JsonAdapter<List<GameLeaderDetailModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, GameLeaderDetailModel::class.java
            ),
            emptySet(), "leaders"
        )

    private val messageAdapter: JsonAdapter<List<GameLeagueMessageModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                GameLeagueMessageModel::class.java
            ), emptySet(), "message"
        )

    private val rewardsAdapter: JsonAdapter<List<GameRewardModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, GameRewardModel::class.java
            ), emptySet(), "rewards"
        )

    private val winnersAdapter: JsonAdapter<List<GameLeagueWinnerModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                GameLeagueWinnerModel::class.java
            ), emptySet(), "winners"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(GameLeagueMainModel)"
    }

    /**
     * An empty object {} still yields a model with every property null. If a key appears twice,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): GameLeagueMainModel {
        var leagueId: Int? = null
        var status: Int? = null
        var startDate: String? = null
        var expirationDate: String? = null
        var expired: Boolean? = null
        var iconPictureLink: String? = null
        var gamePlayLink: String? = null
        var leagueCoinAmount: Int? = null
        var leagueBackgroundLink: String? = null
        var leagueRegistered: Boolean? = null
        var valid: Boolean? = null
        var leagueName: String? = null
        var description: String? = null
        var userName: String? = null
        var rank: Int? = null
        var score: Int? = null
        var member: String? = null
        var leaders: List<GameLeaderDetailModel>? = null
        var playerLeaders: List<GameLeaderDetailModel>? = null
        var leagueMessage: List<GameLeagueMessageModel>? = null
        var rewards: List<GameRewardModel>? = null
        var winners: List<GameLeagueWinnerModel>? = null

        // beginObject needs an object start as the next token, so a top-level JSON null or array
        // throws here rather than returning null.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not listed; for
            // example "league_id" gives 0 and "extra" gives -1.
            when (reader.selectName(options)) {
                0 -> leagueId = integerAdapter.fromJson(reader)
                1 -> status = integerAdapter.fromJson(reader)
                2 -> startDate = stringAdapter.fromJson(reader)
                3 -> expirationDate = stringAdapter.fromJson(reader)
                4 -> expired = booleanAdapter.fromJson(reader)
                5 -> iconPictureLink = stringAdapter.fromJson(reader)
                6 -> gamePlayLink = stringAdapter.fromJson(reader)
                7 -> leagueCoinAmount = integerAdapter.fromJson(reader)
                8 -> leagueBackgroundLink = stringAdapter.fromJson(reader)
                9 -> leagueRegistered = booleanAdapter.fromJson(reader)
                10 -> valid = booleanAdapter.fromJson(reader)
                11 -> leagueName = stringAdapter.fromJson(reader)
                12 -> description = stringAdapter.fromJson(reader)
                13 -> userName = stringAdapter.fromJson(reader)
                14 -> rank = integerAdapter.fromJson(reader)
                15 -> score = integerAdapter.fromJson(reader)
                16 -> member = stringAdapter.fromJson(reader)
                17 -> leaders = leadersAdapter.fromJson(reader)
                // "Player" fills playerLeaders while "AllTime" fills leaders, though both hold the
                // same element type.
                18 -> playerLeaders = leadersAdapter.fromJson(reader)
                19 -> leagueMessage = messageAdapter.fromJson(reader)
                20 -> rewards = rewardsAdapter.fromJson(reader)
                21 -> winners = winnersAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped: the name and its whole value, nested objects or
                    // arrays included, are consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Argument names differ from the JSON names, e.g. icon_picture_link becomes iconLink and
        // league_coin_amount becomes coinAmount; toJson maps them back.
        return GameLeagueMainModel(
            id = leagueId,
            status = status,
            startDate = startDate,
            expirationDate = expirationDate,
            expired = expired,
            iconLink = iconPictureLink,
            gameLink = gamePlayLink,
            coinAmount = leagueCoinAmount,
            backgroundLink = leagueBackgroundLink,
            leagueRegistered = leagueRegistered,
            valid = valid,
            leagueName = leagueName,
            description = description,
            userName = userName,
            rank = rank,
            score = score,
            member = member,
            leaders = leaders,
            playerLeaders = playerLeaders,
            message = leagueMessage,
            rewards = rewards,
            winners = winners
        )
    }

    /**
     * Keys match the options names, so fromJson can read the output back. A null model throws
     * instead of writing JSON null. Whether a null property appears as "key": null depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GameLeagueMainModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("league_id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("status")
        integerAdapter.toJson(writer, value_.status)
        writer.name("start_date")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("expiration_date")
        stringAdapter.toJson(writer, value_.expirationDate)
        writer.name("expired")
        booleanAdapter.toJson(writer, value_.expired)
        writer.name("icon_picture_link")
        stringAdapter.toJson(writer, value_.iconLink)
        writer.name("game_play_link")
        stringAdapter.toJson(writer, value_.gameLink)
        writer.name("league_coin_amount")
        integerAdapter.toJson(writer, value_.coinAmount)
        writer.name("league_background_link")
        stringAdapter.toJson(writer, value_.backgroundLink)
        writer.name("league_registered")
        booleanAdapter.toJson(writer, value_.leagueRegistered)
        writer.name("valid")
        booleanAdapter.toJson(writer, value_.valid)
        writer.name("league_name")
        stringAdapter.toJson(writer, value_.leagueName)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("user_name")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("rank")
        integerAdapter.toJson(writer, value_.rank)
        writer.name("score")
        integerAdapter.toJson(writer, value_.score)
        writer.name("member")
        stringAdapter.toJson(writer, value_.member)
        writer.name("AllTime")
        leadersAdapter.toJson(writer, value_.leaders)
        writer.name("Player")
        leadersAdapter.toJson(writer, value_.playerLeaders)
        writer.name("league_message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("rewards")
        rewardsAdapter.toJson(writer, value_.rewards)
        writer.name("winners")
        winnersAdapter.toJson(writer, value_.winners)
        writer.endObject()
    }
}
