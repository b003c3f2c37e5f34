/*
 * Converts one JSON object to an AroundMePlaceModel and back, using three Moshi adapters obtained
 * once in the constructor. fromJson matches each key against a fixed option list by index and
 * keeps the last value seen for each field. It builds the model only after the object closes, so a
 * missing required key is reported at the end. toJson writes all seven keys in one fixed order.
 */
package com.app.tlbx.domain.model.aroundme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi adapter for [AroundMePlaceModel].
 */
class AroundMePlaceModelJsonAdapter(moshi: Moshi) : JsonAdapter<AroundMePlaceModel>() {

/**
 * Stable JSON property names and read order for adapter reads.
 */
private val options = JsonReader.Options.of(
    "name",
    "address",
    "latitude",
    "longitude",
    "distance",
    "link",
    "image",
)

/**
 * Specialized type adapters reused by token positions.
 */
private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(java.lang.Double.TYPE, emptySet(), "latitude")
/**
 * This is a separate nullable adapter, so image alone may be null.
 */
private val imageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")

    /**
     * Decodes one place payload and enforces required (non-nullable) model fields.
     */
    override fun fromJson(reader: JsonReader): AroundMePlaceModel {
        // Each local starts as null, so null after the loop means that key never appeared; id
        // holds the "name" value.
        var id: String? = null
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var distance: Double? = null
        var link: String? = null
        var image: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a matched key or -1 for any other key. If a key is
            // repeated, the last value wins.
            when (reader.selectName(options)) {
                // A JSON null for a required key fails here through unexpectedNull, before the
                // rest of the object is read.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)
                1 -> address = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("address", "address", reader)
                2 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("latitude", "latitude", reader)
                3 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("longitude", "longitude", reader)
                4 -> distance = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("distance", "distance", reader)
                5 -> link = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("link", "link", reader)
                // Image has no null or missing check, so an explicit null and an absent key both
                // give a null image.
                6 -> image = imageAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required local that is still null means its key never appeared, and missingProperty
        // reports it; for example, a payload without "link" fails here.
        return AroundMePlaceModel(
            name = id ?: throw missingProperty("name", "name", reader),
            address = address ?: throw missingProperty("address", "address", reader),
            latitude = latitude ?: throw missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw missingProperty("longitude", "longitude", reader),
            distance = distance ?: throw missingProperty("distance", "distance", reader),
            link = link ?: throw missingProperty("link", "link", reader),
            image = image,
        )
    }

    /**
     * Serializes one place payload with stable JSON keys.
     */
    override fun toJson(writer: JsonWriter, value: AroundMePlaceModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("distance")
        doubleAdapter.toJson(writer, value.distance)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("image")
        // A null image is passed to the writer as null, and the writer's serializeNulls setting
        // decides whether the "image" key is kept.
        imageAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    /**
     * Adapter label.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AroundMePlaceModel)"

}
