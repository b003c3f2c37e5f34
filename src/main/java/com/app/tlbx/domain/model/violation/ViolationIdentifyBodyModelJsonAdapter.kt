/*
 * Converts ViolationIdentifyBodyModel to and from a JSON object via Moshi's streaming reader and
 * writer, sharing one string delegate adapter for both fields since they have the same type.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ViolationIdentifyBodyModelJsonAdapter(moshi: Moshi) : JsonAdapter<ViolationIdentifyBodyModel>() {
    /**
     * Positions in this table decide the when branches below: 0 is mobile, 1 is national_code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobile", "national_code")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "mobile")

    override fun fromJson(reader: JsonReader): ViolationIdentifyBodyModel {
        var mobile: String? = null
        var nationalCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names give -1 and are skipped; for input {"mobile":"x","extra":1} the
            // result has mobile x and nationalCode null.
            when (reader.selectName(options)) {
                0 -> mobile = stringAdapter.fromJson(reader)
                1 -> nationalCode = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ViolationIdentifyBodyModel(mobile = mobile, nationalCode = nationalCode)
    }

    override fun toJson(writer: JsonWriter, value: ViolationIdentifyBodyModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile")
        stringAdapter.toJson(writer, value.mobile)
        writer.name("national_code")
        // Both keys are always written, even when a value is null.
        stringAdapter.toJson(writer, value.nationalCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ViolationIdentifyBodyModel").append(')')
    }
}
