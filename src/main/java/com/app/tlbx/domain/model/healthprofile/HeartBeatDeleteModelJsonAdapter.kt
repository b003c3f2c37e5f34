/*
 * Converts HeartBeatDeleteModel to and from a JSON object whose one recognised key, server_id,
 * holds an integer list, and leaves the list itself to an adapter obtained from the Moshi
 * instance. fromJson walks every key, keeps server_id and discards the rest, then builds the
 * model. toJson writes the single field back under the same key.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HeartBeatDeleteModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeartBeatDeleteModel>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("server_id")

    private val serverIdListAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "serverIdList"
    )

    override fun fromJson(reader: JsonReader): HeartBeatDeleteModel {
        reader.beginObject()

        var serverIdList: List<Int>? = null
        while (reader.hasNext()) {
            // selectName gives the key's position in options: 0 for server_id, -1 for anything
            // else.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails at once because the property is non-null; if the key
                    // repeats, the last list wins.
                    serverIdList = serverIdListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serverIdList", "server_id", reader)
                }
            }
        }
        reader.endObject()
        // An object without server_id leaves the local null, which surfaces here as a
        // missing-property error.
        return HeartBeatDeleteModel(
            serverIdList ?: throw Util.missingProperty("serverIdList", "server_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HeartBeatDeleteModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("server_id")
        serverIdListAdapter.toJson(writer, value_.serverIdList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "HeartBeatDeleteModel" + ")"
}
