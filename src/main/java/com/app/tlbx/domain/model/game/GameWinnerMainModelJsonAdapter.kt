/*
 * Converts GameWinnerMainModel to and from JSON. All three fields are nullable, so fromJson
 * accepts a missing or null value for any of them and never fails because one is absent; unknown
 * keys are skipped. toJson writes game_id, status and winners every time. The list goes through a
 * Moshi adapter for List<GameWinnerModel>, which in turn handles each winner.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GameWinnerMainModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameWinnerMainModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("game_id", "status", "winners")

    /**
     * javaObjectType requests the boxed Integer adapter, which id and status share.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Types.newParameterizedType builds the List<GameWinnerModel> type so that Moshi resolves an
     * element adapter for GameWinnerModel.
     */
    private val nullableListOfGameWinnerModelAdapter: JsonAdapter<List<GameWinnerModel>?> =
        moshi.adapter<List<GameWinnerModel>?>(Types.newParameterizedType(List::class.java,
        GameWinnerModel::class.java), emptySet(), "winners")

    override fun fromJson(reader: JsonReader): GameWinnerMainModel {
        var id: Int? = null
        var status: Int? = null
        var winners: List<GameWinnerModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one; status and winners
                // behave the same way.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> status = nullableIntAdapter.fromJson(reader)
                2 -> winners = nullableListOfGameWinnerModelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"game_id": 3} yields id 3, with status and winners both null.
        return GameWinnerMainModel(
            id = id,
            status = status,
            winners = winners
        )
    }

    override fun toJson(writer: JsonWriter, value: GameWinnerMainModel?) {
        // A null model is refused; wrap this adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("game_id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("winners")
        nullableListOfGameWinnerModelAdapter.toJson(writer, value.winners)
        writer.endObject()
    }

    /**
     * The capacity of 41 is 21 + 19 + 1, the exact length of the resulting string.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GameWinnerMainModel").append(')')
    }
}
