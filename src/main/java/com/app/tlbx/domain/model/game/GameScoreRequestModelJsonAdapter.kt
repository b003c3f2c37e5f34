/*
 * Converts GameScoreRequestModel to and from JSON with the keys game, league, score and duration.
 * While reading, a bit mask records which optional keys were present. If all three were present,
 * the primary constructor is called directly. Otherwise the Kotlin default-argument constructor is
 * looked up by reflection, cached, and given the mask so that omitted fields take their defaults.
 * Writing always emits all four keys, with null written for absent optional values.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class GameScoreRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameScoreRequestModel>() {
    /**
     * Cached reflective constructor; it is volatile so one thread can see another thread's cached
     * lookup, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GameScoreRequestModel>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("game", "league", "score", "duration")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "game"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "score"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "duration"
    )

    override fun fromJson(reader: JsonReader): GameScoreRequestModel {
        // A cleared bit marks a parameter that was read, so its default value is not used
        var mask = -1
        var game: String? = null
        var league: String? = null
        var score: Int? = null
        var duration: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    game = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    league = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                // score has no default, so no mask bit is cleared for it, and a JSON null throws.
                2 -> score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
                    "score", reader
                )
                3 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -12 is -1 with bits 1, 2 and 8 cleared, which means game, league and duration were all
        // read and no defaults are needed; if only duration was missing, the mask would be -4 and
        // the reflective path would run.
        if (mask == -12) {
            return GameScoreRequestModel(
                game = game,
                league = league,
                score = score ?: throw Util.missingProperty("score", "score", reader),
                duration = duration
            )
        }
        // The parameter list matches the synthetic default constructor: the four properties, then
        // an int mask, then the marker.
        val constructor = this.constructorRef
            ?: GameScoreRequestModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in the mask tell the constructor which arguments to replace with their
        // defaults; the marker slot is passed as null.
        return constructor.newInstance(
            game,
            league,
            score ?: throw Util.missingProperty("score", "score", reader),
            duration,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: GameScoreRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("game")
        stringAdapter.toJson(writer, value.game)
        writer.name("league")
        stringAdapter.toJson(writer, value.league)
        writer.name("score")
        intAdapter.toJson(writer, value.score)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GameScoreRequestModel")
        append(')')
    }
}
