package com.app.tlbx.domain.model.financialassistant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads NotaryOfficeConveyanceCostModel, which keeps no fields: the value is skipped whole.
 */
public class NotaryOfficeConveyanceCostModelJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<NotaryOfficeConveyanceCostModel>() {
    public override fun fromJson(reader: JsonReader): NotaryOfficeConveyanceCostModel {
        reader.skipValue()
        return NotaryOfficeConveyanceCostModel()
    }

    public override fun toJson(writer: JsonWriter, value_: NotaryOfficeConveyanceCostModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(NotaryOfficeConveyanceCostModel)"
}
