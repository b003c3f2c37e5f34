/*
 * Converts MatchesResponseModel to and from a JSON object keyed "list" and "total_row". fromJson
 * walks the object's names through the options table and hands each value to a delegate adapter
 * obtained from the Moshi instance. It builds the model only after the object closes, so an absent
 * or null field throws instead of taking a default. toJson always writes both keys, in the same
 * fixed order.
 */
package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MatchesResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<MatchesResponseModel>() {
    /**
     * The when branches in fromJson depend on this key order, where "list" is 0 and "total_row" is
     * 1; reordering the keys would swap which field gets which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list", "total_row")

    private val matchesAdapter: JsonAdapter<List<MatchModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MatchModel::class.java),
            emptySet(), "matches")

    private val totalNumberAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "totalNumber")

    public override fun fromJson(reader: JsonReader): MatchesResponseModel {
        var matches: List<MatchModel>? = null
        var totalNumber: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, while an absent key is caught later by
                    // missingProperty, so the two cases give different errors.
                    matches = matchesAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("matches", "list", reader)
                }

                1 -> {
                    totalNumber = totalNumberAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("totalNumber", "total_row", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key simply reassigns the variable, so {"total_row":3,"total_row":5} yields
        // totalNumber 5.
        return MatchesResponseModel(
            matches = matches ?: throw Util.missingProperty("matches", "list", reader),
            totalNumber = totalNumber ?: throw Util.missingProperty("totalNumber",
                    "total_row", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MatchesResponseModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        matchesAdapter.toJson(writer, value_.matches)
        writer.name("total_row")
        totalNumberAdapter.toJson(writer, value_.totalNumber)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of "GeneratedJsonAdapter(MatchesResponseModel)": 21
     * characters for the prefix, 20 for the name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MatchesResponseModel").append(')')
    }
}
