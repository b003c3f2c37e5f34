/*
 * Reads and writes BannerImageModel, which has no properties. fromJson throws the incoming value
 * away and returns a new instance, and toJson always writes an empty object.
 */
package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads BannerImageModel, which keeps no fields: the value is skipped whole.
 */
public class BannerImageModelJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<BannerImageModel>() {
    public override fun fromJson(reader: JsonReader): BannerImageModel {
        // skipValue consumes whatever well-formed value comes next, whether object, array or null,
        // so the banner's content cannot make this read fail.
        reader.skipValue()
        return BannerImageModel()
    }

    public override fun toJson(writer: JsonWriter, value_: BannerImageModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(BannerImageModel)"
}
