/*
 * Reads and writes WeightDeleteModel as an object whose single key, server_id, holds an array of
 * ints. The array is handled by a Moshi adapter for a List of Integer. fromJson requires that key
 * and a non-null list, failing with different errors for each case, and skips every other key.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WeightDeleteModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WeightDeleteModel>() {
    private val options =
        JsonReader.Options.of(
            "server_id",
        )

    /**
     * Integer::class.java supplies the boxed Java element type, since generic list elements cannot
     * be primitive.
     */
    private val serverIdListAdapter =
        moshi.adapter<List<Int>>(
            Types.newParameterizedType(List::class.java, Integer::class.java),
            emptySet(),
            "serverIdList",
        )

    override fun fromJson(reader: JsonReader): WeightDeleteModel {
        var serverIdList: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws immediately, naming both the property and the key.
                    serverIdList =
                        serverIdListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "serverIdList",
                                "server_id",
                                reader,
                            )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted; a missing key only throws here, after the whole object has
        // been consumed.
        return WeightDeleteModel(
            serverIdList = serverIdList ?: throw Util.missingProperty("serverIdList", "server_id", reader),
        )
    }

    /**
     * Writes the one key followed by the list through the delegate adapter; a null model is
     * rejected.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: WeightDeleteModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("server_id")
        serverIdListAdapter.toJson(writer, value_.serverIdList)
        writer.endObject()
    }

    /**
     * 39 is the exact length: 21 characters of prefix, 17 of the class name and 1 parenthesis.
     */
    override fun toString(): String =
        StringBuilder(39)
            .append("GeneratedJsonAdapter(")
            .append("WeightDeleteModel")
            .append(')')
            .toString()
}
