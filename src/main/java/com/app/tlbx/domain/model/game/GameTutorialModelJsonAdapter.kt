/*
 * Converts GameTutorialModel to and from JSON with Moshi, mapping each snake_case key to its
 * property. fromJson matches keys through the options table, reads each value with one of five
 * delegate adapters obtained from Moshi at construction, and records in a bitmask which defaulted
 * properties appeared. When all eight defaulted keys are present it calls the primary constructor.
 * Otherwise it looks up, caches and calls Kotlin's synthetic defaults constructor so absent keys
 * take their declared defaults. toJson writes the twelve keys in a fixed order through the same
 * delegates.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class GameTutorialModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<GameTutorialModel>() {
    /**
     * selectName returns the position of the matched key in this list, so the order here must
     * match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "last_score",
        "booster_rate",
        "pre_booster_score",
        "max_score",
        "game_max_score",
        "game_image",
        "leaderboard_id",
        "game_id",
        "league_id",
        "tutorials",
        "booster_start",
        "booster_end"
    )
    /**
     * One Int adapter serves all four integer properties; the name argument is only used by Moshi
     * when describing this lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "lastScore"
    )
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "boosterRate")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "gameImage")
    private val nullableListOfGameTutorialDetailModelAdapter:
            JsonAdapter<List<GameTutorialDetailModel>?> =
        moshi.adapter<List<GameTutorialDetailModel>?>(
            Types.newParameterizedType(
                List::class.java,
                GameTutorialDetailModel::class.java
            ),
            emptySet(),
            "tutorials"
        )
    /**
     * Shared by booster_start and booster_end, since both hold lists of GameBoosterModel.
     */
    private val nullableListOfGameBoosterModelAdapter:
            JsonAdapter<List<GameBoosterModel>?> =
        moshi.adapter<List<GameBoosterModel>?>(
            Types.newParameterizedType(
                List::class.java,
                GameBoosterModel::class.java
            ),
            emptySet(),
            "boosterStart"
        )

    @Volatile
    private var constructorRef: Constructor<GameTutorialModel>? = null

    override fun toString(): String {
        // 39 is the exact length of the resulting text, GeneratedJsonAdapter(GameTutorialModel),
        // so the builder never grows.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("GameTutorialModel").append(')')
        }
    }

    /**
     * Absent keys leave their locals null; a key present with a JSON null also yields null and
     * still clears its bit, so the default of 0 is not applied in that case.
     */
    override fun fromJson(reader: JsonReader): GameTutorialModel {
        var lastScore: Int? = null
        var boosterRate: Float? = null
        var preBoosterScore: Int? = null
        var maxScore: Int? = null
        var gameMaxScore: Int? = null
        var gameImage: String? = null
        var leaderboardId: String? = null
        var gameId: String? = null
        var leagueId: String? = null
        var tutorials: List<GameTutorialDetailModel>? = null
        var boosterStart: List<GameBoosterModel>? = null
        var boosterEnd: List<GameBoosterModel>? = null
        // All bits start set; each defaulted property clears its bit when its key is read: 1
        // lastScore, 2 boosterRate, 4 preBoosterScore, 8 maxScore, 16 gameMaxScore, 64
        // leaderboardId, 128 gameId, 256 leagueId.
        var mask = -1
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one and its bit stays
        // cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lastScore = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    boosterRate = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    preBoosterScore = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    maxScore = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    gameMaxScore = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                // gameImage and the three lists have no defaults, so their bits (32, 512, 1024,
                // 2048) are never cleared and a missing key simply passes null.
                5 -> gameImage = nullableStringAdapter.fromJson(reader)
                6 -> {
                    leaderboardId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    gameId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    leagueId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    tutorials =
                        nullableListOfGameTutorialDetailModelAdapter.fromJson(reader)

                }

                10 -> {
                    boosterStart =
                        nullableListOfGameBoosterModelAdapter.fromJson(reader)

                }

                11 -> {
                    boosterEnd = nullableListOfGameBoosterModelAdapter.fromJson(reader)

                }

                -1 -> {
                    // selectName returned -1 for a key not in options; both name and value are
                    // skipped so the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -480 is -1 with bits 1+2+4+8+16+64+128+256 = 479 cleared, meaning every defaulted key
        // was present, so no defaults are needed and the primary constructor is called directly.
        return if (mask == -480) {
            GameTutorialModel(
                lastScore,
                boosterRate,
                preBoosterScore,
                maxScore,
                gameMaxScore,
                gameImage,
                leaderboardId,
                gameId,
                leagueId,
                tutorials,
                boosterStart,
                boosterEnd
            )
        } else {
            // For example, with only max_score missing the mask is -472 (bit 8 still set), and the
            // synthetic constructor uses 0 for maxScore while taking the other values as given.
            var localConstructor: Constructor<GameTutorialModel>? = this.constructorRef
            if (localConstructor == null) {
                // Kotlin generates this constructor for classes with default arguments: the twelve
                // properties, then an int bitmask of parameters to default, then a
                // DefaultConstructorMarker placeholder.
                localConstructor = GameTutorialModel::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Float::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter; set bits for parameters without
            // defaults have no effect, since Kotlin only checks bits of defaulted parameters.
            localConstructor.newInstance(
                lastScore,
                boosterRate,
                preBoosterScore,
                maxScore,
                gameMaxScore,
                gameImage,
                leaderboardId,
                gameId,
                leagueId,
                tutorials,
                boosterStart,
                boosterEnd,
                mask,
                null
            )
        }
    }

    /**
     * Rejects a null value rather than writing JSON null; wrapping the adapter with nullSafe()
     * handles null before this is reached.
     */
    override fun toJson(writer: JsonWriter, value: GameTutorialModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including ones whose value is null; whether a null pair appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("last_score")
        nullableIntAdapter.toJson(writer, value.lastScore)
        writer.name("booster_rate")
        nullableFloatAdapter.toJson(writer, value.boosterRate)
        writer.name("pre_booster_score")
        nullableIntAdapter.toJson(writer, value.preBoosterScore)
        writer.name("max_score")
        nullableIntAdapter.toJson(writer, value.maxScore)
        writer.name("game_max_score")
        nullableIntAdapter.toJson(writer, value.gameMaxScore)
        writer.name("game_image")
        nullableStringAdapter.toJson(writer, value.gameImage)
        writer.name("leaderboard_id")
        nullableStringAdapter.toJson(writer, value.leaderboardId)
        writer.name("game_id")
        nullableStringAdapter.toJson(writer, value.gameId)
        writer.name("league_id")
        nullableStringAdapter.toJson(writer, value.leagueId)
        writer.name("tutorials")
        nullableListOfGameTutorialDetailModelAdapter.toJson(writer, value.tutorials)
        writer.name("booster_start")
        nullableListOfGameBoosterModelAdapter.toJson(writer, value.boosterStart)
        writer.name("booster_end")
        nullableListOfGameBoosterModelAdapter.toJson(writer, value.boosterEnd)
        writer.endObject()
    }
}
