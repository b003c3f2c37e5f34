/*
 * Converts HealthProfileWeightObject to and from a JSON object with local_id and weight keys.
 * fromJson gathers both keys, skipping any others, and then builds the object. local_id may be
 * absent or null, but weight must be present and non-null. toJson writes both keys in that order
 * and refuses a null object.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HealthProfileWeightObjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealthProfileWeightObject>() {
    private val options: JsonReader.Options = JsonReader.Options.of("local_id", "weight")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "localId",
    )

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(),
        "weight",
    )

    override fun fromJson(reader: JsonReader): HealthProfileWeightObject {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var localId: String? = null
        var weight: Float? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                // There is no null check here: an absent or null local_id leaves localId null,
                // which matches the nullable property.
                0 -> localId = stringAdapter.fromJson(_reader)
                // A JSON null weight fails immediately with unexpectedNull; a missing weight fails
                // after endObject with missingProperty.
                1 -> weight = floatAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "weight",
                    "weight",
                    _reader
                )
            }
        }
        _reader.endObject()
        return HealthProfileWeightObject(
            localId = localId,
            weight = weight ?: throw Util.missingProperty(
                "weight",
                "weight",
                _reader
            )
        )
    }

    /**
     * A null localId is handed to the String adapter as is; a null object is rejected before
     * anything is written.
     */
    override fun toJson(writer: JsonWriter, value: HealthProfileWeightObject?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("local_id")
        stringAdapter.toJson(writer, value.localId)
        writer.name("weight")
        floatAdapter.toJson(writer, value.weight)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("HealthProfileWeightObject")
        append(')')
    }
}
