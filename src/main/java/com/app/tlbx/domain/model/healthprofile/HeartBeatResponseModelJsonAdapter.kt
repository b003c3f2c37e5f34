/*
 * Reads and writes HeartBeatResponseModel as a JSON object with the keys count, next, previous and
 * results, where results maps to beatsList. fromJson makes one pass over the reader, storing each
 * recognised key in a local variable, and then builds the model from those locals. toJson writes
 * the four keys in a fixed order. All four properties are nullable, so a missing key or a JSON
 * null gives a null property rather than an error.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HeartBeatResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeartBeatResponseModel>() {
    /**
     * selectName returns the position of the key in this list, 0 for count through 3 for results,
     * and the branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count",
            "next", "previous", "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "next")

    /**
     * Each list element is handled by whatever adapter the Moshi instance supplies for HeartBeat.
     */
    private val listOfHeartBeatAdapter: JsonAdapter<List<HeartBeat>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HeartBeat::class.java),
            emptySet(), "beatsList")

    override fun fromJson(reader: JsonReader): HeartBeatResponseModel {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var beatsList: List<HeartBeat>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one; keys not in options
            // give -1.
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> beatsList = listOfHeartBeatAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HeartBeatResponseModel(
                count = count,
                next = next,
                previous = previous,
                beatsList = beatsList
        )
    }

    /**
     * A null model is rejected here; wrapping the adapter with nullSafe() writes a JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: HeartBeatResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        listOfHeartBeatAdapter.toJson(writer, value_.beatsList)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("HeartBeatResponseModel").append(')')
    }
}
