/*
 * Reads and writes HealthProfileDeleteModel as a JSON object whose only known key is server_id,
 * which holds a list of Int passed through Moshi's list adapter. Unlike the nullable mission
 * fields, serverProfiles is required: fromJson throws when server_id is null or absent.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HealthProfileDeleteModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealthProfileDeleteModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("server_id")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "serverProfiles")

    override fun fromJson(reader: JsonReader): HealthProfileDeleteModel {
        var serverProfiles: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once, so {"server_id": null} throws unexpectedNull naming
                // both serverProfiles and server_id.
                0 -> serverProfiles = listOfIntAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("serverProfiles", "server_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appears, as in {} or {"other": 1}, serverProfiles is still null here
        // and missingProperty is thrown; an empty list [] is accepted.
        return HealthProfileDeleteModel(
            serverProfiles = serverProfiles ?: throw Util.missingProperty("serverProfiles",
                "server_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HealthProfileDeleteModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("server_id")
        listOfIntAdapter.toJson(writer, value.serverProfiles)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("HealthProfileDeleteModel").append(')')
    }
}
