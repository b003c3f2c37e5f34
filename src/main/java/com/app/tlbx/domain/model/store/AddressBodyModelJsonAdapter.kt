/*
 * Converts AddressBodyModel to and from a JSON object with nine keys, passing each value to a
 * Moshi adapter for String, primitive long or primitive float. fromJson walks the object in any
 * key order, collecting values into nullable locals. It builds the model only after the closing
 * brace, so every key is required and none may be null. toJson writes all nine keys in a fixed
 * order.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressBodyModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressBodyModel>() {
    /**
     * Position in this list is the index selectName returns, so it must stay in step with the
     * branches in fromJson: index 3 is state, index 7 latitude.
     */
    private val options = JsonReader.Options.of(
        "name",
        "family",
        "mobile",
        "state",
        "city",
        "address",
        "postalcode",
        "latitude",
        "longitude",
    )

    /**
     * One instance serves all five string properties.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name",
    )

    /**
     * The primitive long type is requested here, and one adapter serves both state and city.
     */
    private val longAdapter = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "state",
    )

    private val floatAdapter = moshi.adapter<Float>(
        Float::class.javaPrimitiveType!!,
        emptySet(),
        "latitude",
    )

    override fun fromJson(reader: JsonReader): AddressBodyModel {
        reader.beginObject()

        // The locals start as null, so after the loop a null means the key never appeared. An
        // explicit JSON null is rejected earlier, inside the loop.
        var name: String? = null
        var family: String? = null
        var mobile: String? = null
        var state: Long? = null
        var city: Long? = null
        var address: String? = null
        var postalcode: String? = null
        var latitude: Float? = null
        var longitude: Float? = null

        // If a key repeats, each occurrence overwrites its local, so the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options give -1. Both the name and its value must be skipped so
                    // the reader lands on the next key, which lets extra fields pass without
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present but null throws here instead of storing null. The same
                    // rule holds for every branch below.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )
                }
                1 -> {
                    family = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "family",
                        "family",
                        reader,
                    )
                }
                2 -> {
                    mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mobile",
                        "mobile",
                        reader,
                    )
                }
                3 -> {
                    state = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "state",
                        "state",
                        reader,
                    )
                }
                4 -> {
                    city = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "city",
                        "city",
                        reader,
                    )
                }
                5 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "address",
                        "address",
                        reader,
                    )
                }
                6 -> {
                    postalcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "postalcode",
                        "postalcode",
                        reader,
                    )
                }
                7 -> {
                    latitude = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude",
                        "latitude",
                        reader,
                    )
                }
                8 -> {
                    longitude = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude",
                        "longitude",
                        reader,
                    )
                }
            }
        }

        // Validation waits until the whole object is consumed, because keys may arrive in any
        // order.
        reader.endObject()


        // Each ?: throw turns an absent key into the exception from Util.missingProperty. For
        // example, JSON lacking "postalcode" fails here even when the other eight keys are valid.
        return AddressBodyModel(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            family = family ?: throw Util.missingProperty("family", "family", reader),
            mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            postalcode = postalcode ?: throw Util.missingProperty(
                "postalcode",
                "postalcode",
                reader,
            ),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressBodyModel?) {
        // A null value cannot be written as an object. Callers needing JSON null must wrap this
        // adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is always written, since no property is nullable.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("family")
        stringAdapter.toJson(writer, value.family)
        writer.name("mobile")
        stringAdapter.toJson(writer, value.mobile)
        writer.name("state")
        longAdapter.toJson(writer, value.state)
        writer.name("city")
        longAdapter.toJson(writer, value.city)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("postalcode")
        stringAdapter.toJson(writer, value.postalcode)
        writer.name("latitude")
        floatAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        floatAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }

    /**
     * The capacity of 38 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 16
     * for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AddressBodyModel").append(')')
    }
}
