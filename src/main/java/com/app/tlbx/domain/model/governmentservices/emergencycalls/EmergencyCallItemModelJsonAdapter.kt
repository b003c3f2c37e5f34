/*
 * Converts EmergencyCallItemModel to and from a JSON object with the keys name and code, both read
 * and written through one shared String adapter. fromJson accepts the keys in any order, ignores
 * any others, and builds the model after endObject. toJson always writes name first, then code.
 */
package com.app.tlbx.domain.model.governmentservices.emergencycalls

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class EmergencyCallItemModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmergencyCallItemModel>() {
    /**
     * selectName returns 0 for name and 1 for code, matching the when branches below; any other
     * key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): EmergencyCallItemModel {
        var name: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A value that is present but null fails at once, naming both the Kotlin property
                // and the JSON key.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
            }
        }
        reader.endObject()
        // Example: {"code":"x"} passes the loop but throws here, because name was never set.
        return EmergencyCallItemModel(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader))
    }

    override fun toJson(writer: JsonWriter, value_: EmergencyCallItemModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EmergencyCallItemModel").append(')')
    }
}
