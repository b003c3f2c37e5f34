/*
 * Converts GameLeagueDetail to and from JSON by hand, with one shared adapter each for strings,
 * boxed Ints and boxed Booleans. fromJson walks the object's keys and matches each one by position
 * against a fixed options list. It keeps the values in locals until the object closes, then builds
 * the record. toJson writes all twelve keys in the same order as that list. The options list, the
 * when branches and the written names must stay aligned, because a key's index alone picks its
 * target field.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameLeagueDetailJsonAdapter(moshi: Moshi) : JsonAdapter<GameLeagueDetail>() {
    /**
     * The position of each name here is what the when in fromJson relies on: 0 is expiration_date
     * and 11 is expired.
     */
    private val options = JsonReader.Options.of(
        "expiration_date",
        "start_date", "validity_date",
        "league_id", "icon_picture_link",
        "game_id", "league_coin_amount",
        "league_name", "league_background_link",
        "description",
        "valid", "expired"
    )

    /**
     * One String adapter serves all six text fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "expirationDate"
    )

    /**
     * javaObjectType asks for java.lang.Integer rather than the primitive int, matching the
     * nullable Int? fields id, gameId and coin.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "id"
    )

    /**
     * Boxed Boolean, shared by valid and expired.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "valid"
    )

    override fun fromJson(reader: JsonReader): GameLeagueDetail? {
        reader.beginObject()

        // Every local starts as null, so any key absent from the input leaves that field null in
        // the result.
        var expirationDate: String? = null
        var startDate: String? = null
        var validityDate: String? = null
        var id: Int? = null
        var image: String? = null
        var gameId: Int? = null
        var coin: Int? = null
        var name: String? = null
        var background: String? = null
        var description: String? = null
        var valid: Boolean? = null
        var expired: Boolean? = null

        // If a key repeats, each occurrence overwrites its local, so the last value wins.
        while (reader.hasNext()) {
            // selectName returns the matched index in options, or -1 for a name that is not
            // listed.
            when (reader.selectName(options)) {
                0 -> expirationDate = stringAdapter.fromJson(reader)
                1 -> startDate = stringAdapter.fromJson(reader)
                2 -> validityDate = stringAdapter.fromJson(reader)
                3 -> id = integerAdapter.fromJson(reader)
                4 -> image = stringAdapter.fromJson(reader)
                5 -> gameId = integerAdapter.fromJson(reader)
                6 -> coin = integerAdapter.fromJson(reader)
                7 -> name = stringAdapter.fromJson(reader)
                8 -> background = stringAdapter.fromJson(reader)
                9 -> description = stringAdapter.fromJson(reader)
                10 -> valid = booleanAdapter.fromJson(reader)
                11 -> expired = booleanAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key needs both its name and its value skipped, so that the next
                    // hasNext and selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing structure continues from
        // the right place.
        reader.endObject()
        return GameLeagueDetail(
            expirationDate = expirationDate,
            startDate = startDate,
            validityDate = validityDate,
            id = id,
            image = image,
            gameId = gameId,
            coin = coin,
            name = name,
            background = background,
            description = description,
            valid = valid,
            expired = expired
        )
    }

    override fun toJson(writer: JsonWriter, value: GameLeagueDetail?) {
        // A null value throws instead of writing JSON null; the message tells callers to wrap the
        // adapter with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, each followed by its field's value
        // through the matching shared adapter.
        writer.beginObject()
        writer.name("expiration_date")
        stringAdapter.toJson(writer, value.expirationDate)
        writer.name("start_date")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("validity_date")
        stringAdapter.toJson(writer, value.validityDate)
        writer.name("league_id")
        integerAdapter.toJson(writer, value.id)
        writer.name("icon_picture_link")
        stringAdapter.toJson(writer, value.image)
        writer.name("game_id")
        integerAdapter.toJson(writer, value.gameId)
        writer.name("league_coin_amount")
        integerAdapter.toJson(writer, value.coin)
        writer.name("league_name")
        stringAdapter.toJson(writer, value.name)
        writer.name("league_background_link")
        stringAdapter.toJson(writer, value.background)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("valid")
        booleanAdapter.toJson(writer, value.valid)
        writer.name("expired")
        booleanAdapter.toJson(writer, value.expired)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 38 equals the output length: "GeneratedJsonAdapter(" is 21 characters,
        // "GameLeagueDetail" is 16 and ")" is 1.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("GameLeagueDetail").append(')')
        return sb.toString()
    }
}
