/*
 * Reads and writes AroundMeLocationModel as a JSON object with title, region, latitude and
 * longitude keys. fromJson gathers each value into a nullable local while scanning keys in any
 * order, skipping unknown ones, and builds the model only after the object closes, so all four
 * keys are required. A JSON null for one of them fails as soon as it is read, while a missing key
 * fails after endObject. toJson always writes the four keys in the same fixed order.
 */
package com.app.tlbx.domain.model.aroundme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [AroundMeLocationModel].
 */
class AroundMeLocationModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AroundMeLocationModel>() {
    /**
     * Indices 0 to 3 follow this order and match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "region", "latitude", "longitude")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * One adapter built from the primitive double type serves both latitude and longitude; the
     * "latitude" argument only names the property.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "latitude",
    )

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("AroundMeLocationModel").append(')')
        }

    override fun fromJson(reader: JsonReader): AroundMeLocationModel {
        reader.beginObject()
        var title: String? = null
        var region: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // unexpectedNull builds an exception naming the property, the JSON key and the
                // reader's path, so a null title is reported at the point where it appears.
                0 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> region = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region", reader)
                2 -> latitude =
                    this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                3 -> longitude =
                    this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is checked in argument order, so for
        // {"title":"a","region":"b","latitude":1.0} only longitude is null and missingProperty
        // throws for it.
        return AroundMeLocationModel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            region = region ?: throw Util.missingProperty("region", "region", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AroundMeLocationModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("region")
        this.stringAdapter.toJson(writer, value.region)
        writer.name("latitude")
        this.doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        this.doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}
