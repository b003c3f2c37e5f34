/*
 * Reads and writes EmergencyCallModel as a JSON object whose only recognized key is
 * emergency_call_list. The array is handled by a List adapter from Moshi, which applies the item
 * adapter to each element. An invalid entry therefore fails the whole parse.
 */
package com.app.tlbx.domain.model.governmentservices.emergencycalls

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class EmergencyCallModelJsonAdapter(moshi: Moshi) : JsonAdapter<EmergencyCallModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("emergency_call_list")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class object would
     * lose.
     */
    private val listAdapter: JsonAdapter<List<EmergencyCallItemModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EmergencyCallItemModel::class.java),
            emptySet(), "emergencyCallList")

    override fun fromJson(reader: JsonReader): EmergencyCallModel {
        var emergencyCallList: List<EmergencyCallItemModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The last occurrence wins if the key repeats; JSON null throws rather than giving
                // an empty list.
                0 -> emergencyCallList = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emergencyCallList", "emergency_call_list", reader)
            }
        }
        reader.endObject()
        return EmergencyCallModel(emergencyCallList = emergencyCallList
            ?: throw Util.missingProperty("emergencyCallList", "emergency_call_list", reader))
    }

    override fun toJson(writer: JsonWriter, value_: EmergencyCallModel?) {
        // Writing null throws; wrap this adapter with nullSafe() to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emergency_call_list")
        listAdapter.toJson(writer, value_.emergencyCallList)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("EmergencyCallModel").append(')')
    }
}
