/*
 * Converts between JSON objects and LeagueTopPlayerDetailModel with Moshi. fromJson walks the
 * object once, matches each key by its position in options, and hands the value to one of three
 * delegate adapters: Long for the numbers, String for the texts, and a list adapter for the
 * leaderboards. Keys that are missing leave their fields null, and unknown keys are skipped.
 * toJson writes the seven keys back in a fixed order through the same delegates.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LeagueTopPlayerDetailModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<LeagueTopPlayerDetailModel>() {
    /**
     * fromJson's when branches use the index of each name here, so "id" is 0 and "leaderboards" is
     * 6. Reordering this list means renumbering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "game_id",
        "players",
        "background",
        "game_icon",
        "leaderboards"
    )

    /**
     * This adapter is shared by id, game_id and players. The boxed Long type lets a JSON null come
     * back as null instead of failing.
     */
    private val idAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * This adapter is shared by title, background and game_icon.
     */
    private val titleAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val leaderboardsAdapter: JsonAdapter<List<GameLeaderboardDetailModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GameLeaderboardDetailModel::class.java
            ), emptySet(), "leaderboards"
        )

    override fun fromJson(reader: JsonReader): LeagueTopPlayerDetailModel {
        var id: Long? = null
        var title: String? = null
        var gameId: Long? = null
        var players: Long? = null
        var background: String? = null
        var gameIcon: String? = null
        var leaderboards: List<GameLeaderboardDetailModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for a key it does not
            // know.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its whole value are consumed, even a nested object, so the
                    // next hasNext call starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = idAdapter.fromJson(reader)
                1 -> title = titleAdapter.fromJson(reader)
                2 -> gameId = idAdapter.fromJson(reader)
                3 -> players = idAdapter.fromJson(reader)
                4 -> background = titleAdapter.fromJson(reader)
                5 -> gameIcon = titleAdapter.fromJson(reader)
                6 -> leaderboards = leaderboardsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No field is required. A key absent from the JSON simply passes null to the model.
        return LeagueTopPlayerDetailModel(
            id,
            title,
            gameId,
            players,
            background,
            gameIcon,
            leaderboards
        )
    }

    override fun toJson(writer: JsonWriter, value: LeagueTopPlayerDetailModel?) {
        // A null model is rejected here, so nullable values need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("game_id")
        idAdapter.toJson(writer, value.gameId)
        writer.name("players")
        idAdapter.toJson(writer, value.players)
        writer.name("background")
        titleAdapter.toJson(writer, value.background)
        writer.name("game_icon")
        titleAdapter.toJson(writer, value.gameIcon)
        writer.name("leaderboards")
        leaderboardsAdapter.toJson(writer, value.leaderboards)
        writer.endObject()
    }

    /**
     * The model name is fixed in this label and is not read from the value.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"LeagueTopPlayerDetailModel"})"
    }
}
