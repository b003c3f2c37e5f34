/*
 * Converts SimCardTypeSettingModel to and from JSON, using one String adapter for all three
 * fields. fromJson gathers dispaly, display_fa and name into nullable locals while it scans the
 * object. It then builds the model and throws if any key was absent. toJson writes the same three
 * keys in that order.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SimCardTypeSettingModelJsonAdapter(moshi: Moshi) : JsonAdapter<SimCardTypeSettingModel>() {
    /**
     * This key order fixes the selectName indices 0 to 2 that the when below branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dispaly", "display_fa", "name"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "dispaly"
    )

    /**
     * Capacity 45 is the exact length of GeneratedJsonAdapter(SimCardTypeSettingModel).
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SimCardTypeSettingModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SimCardTypeSettingModel {
        var display: String? = null
        var displayFa: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The local display holds the value of the JSON key dispaly and is passed
                    // below as the dispaly constructor argument.
                    display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dispaly", "dispaly", reader
                    )
                }
                1 -> {
                    displayFa = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayFa", "display_fa", reader
                    )
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                }
            }
        }
        reader.endObject()
        // Example: {"dispaly":"a","name":"b"} gets through the loop but fails here on displayFa
        // through missingProperty.
        return SimCardTypeSettingModel(
            dispaly = display ?: throw Util.missingProperty("dispaly", "dispaly", reader),
            displayFa = displayFa ?: throw Util.missingProperty("displayFa", "display_fa", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SimCardTypeSettingModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dispaly")
        stringAdapter.toJson(writer, value_.dispaly)
        writer.name("display_fa")
        stringAdapter.toJson(writer, value_.displayFa)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
