/*
 * Converts HealthProfileHeightObject to and from a JSON object with the keys local_id and height,
 * using per-field adapters taken from the given Moshi instance. fromJson accepts the keys in any
 * order, collects them in locals and builds the object after the closing brace, while toJson
 * always writes both keys in a fixed order.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HealthProfileHeightObjectJsonAdapter(moshi: Moshi) : JsonAdapter<HealthProfileHeightObject>() {
    /**
     * selectName returns a key's position in this list, so 0 means local_id and 1 means height;
     * reordering these strings would misroute the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("local_id", "height")
    private val localIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "localId")
    private val heightAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "height")
    override fun fromJson(reader: JsonReader): HealthProfileHeightObject {
        var localId: String? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> localId = localIdAdapter.fromJson(reader)
                // An explicit JSON null for height fails here, while an absent key fails later
                // through missingProperty; if a key repeats, the last value wins.
                1 -> height = heightAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "height", "height", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HealthProfileHeightObject(
            localId = localId,
            height = height ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HealthProfileHeightObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("local_id")
        localIdAdapter.toJson(writer, value_.localId)
        writer.name("height")
        heightAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("HealthProfileHeightObject")
            append(')')
        }
    }
}
