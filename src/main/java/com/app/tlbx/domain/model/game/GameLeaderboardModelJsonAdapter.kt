/*
 * Converts GameLeaderboardModel to and from a JSON object, reading count, AllTime and Player in
 * any order. Both entry lists go through one list adapter obtained from Moshi. No parameter has a
 * default, so fromJson always calls the primary constructor, and a missing key simply leaves that
 * property null.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GameLeaderboardModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameLeaderboardModel>() {
    /**
     * The index order (0 count, 1 AllTime, 2 Player) must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count",
        "AllTime",
        "Player")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    /**
     * Shared by the AllTime and Player lists, since both have the same element type.
     */
    private val leaderListAdapter: JsonAdapter<List<GameLeaderDetailModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GameLeaderDetailModel::class.java),
        emptySet(), "leaders")

    /**
     * The capacity 42 is the 21-character prefix, plus the 20-character class name, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("GameLeaderboardModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GameLeaderboardModel {
        var count: Int? = null
        var leaders: List<GameLeaderDetailModel>? = null
        var playerLeaders: List<GameLeaderDetailModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = integerAdapter.fromJson(reader)
                1 -> leaders = leaderListAdapter.fromJson(reader)
                2 -> playerLeaders = leaderListAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped, name and value, so added fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GameLeaderboardModel(
            count = count,
            leaders = leaders,
            playerLeaders = playerLeaders,
        )
    }

    /**
     * A null root value throws here, while a null list inside it is passed to leaderListAdapter
     * like any other value.
     */
    override fun toJson(writer: JsonWriter, value: GameLeaderboardModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        integerAdapter.toJson(writer, value.count)
        writer.name("AllTime")
        leaderListAdapter.toJson(writer, value.leaders)
        writer.name("Player")
        leaderListAdapter.toJson(writer, value.playerLeaders)
        writer.endObject()
    }
}
