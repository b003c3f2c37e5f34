/*
 * Converts GameRewardModel to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks the object's keys, matches each one against options by index, and hands the value to one
 * of two shared delegate adapters. It builds the model only after the object closes, and since no
 * key is required, an absent key never makes it fail. toJson writes the six keys in a fixed order
 * through the same delegates.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameRewardModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameRewardModel>() {
    /**
     * The order here is the index that selectName returns, so it must stay aligned with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "league_id",
            "reward_id",
            "reward_description",
            "reward_image_link",
            "reward_name",
            "reward_type",
        )

    /**
     * Uses the boxed Integer type, so a JSON null yields null for leagueId and rewardId.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "leagueId")

    /**
     * One String adapter serves all four text fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): GameRewardModel {
        var leagueId: Int? = null
        var rewardId: Int? = null
        var description: String? = null
        var image: String? = null
        var name: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value: two reward_id entries, 3 then 7, leave
            // rewardId as 7.
            when (reader.selectName(options)) {
                0 -> leagueId = intAdapter.fromJson(reader)
                1 -> rewardId = intAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> image = stringAdapter.fromJson(reader)
                4 -> name = stringAdapter.fromJson(reader)
                5 -> type = stringAdapter.fromJson(reader)

                -1 -> {
                    // An unknown key makes selectName return -1, and the name and its value are
                    // both consumed so that the loop can go on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GameRewardModel(
            leagueId = leagueId,
            rewardId = rewardId,
            description = description,
            image = image,
            name = name,
            type = type,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GameRewardModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null properties show up in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("league_id")
        intAdapter.toJson(writer, value_.leagueId)
        writer.name("reward_id")
        intAdapter.toJson(writer, value_.rewardId)
        writer.name("reward_description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("reward_image_link")
        stringAdapter.toJson(writer, value_.image)
        writer.name("reward_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("reward_type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(37)
            .append("GeneratedJsonAdapter(")
            .append("GameRewardModel")
            .append(')')
            .toString()
}
