/*
 * Converts between DrivingLicenseNegativePointItemModel and a JSON object with the keys row,
 * title, personal_car and public_car. fromJson reads the names in any order and keeps each value
 * in a nullable local. It builds the model only after the object is closed. toJson writes the four
 * keys in a fixed order. Both directions share one String adapter taken from the Moshi instance
 * given to the constructor.
 */
package com.app.tlbx.domain.model.governmentservices.drivinglicensenegativepoint

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class DrivingLicenseNegativePointItemModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DrivingLicenseNegativePointItemModel>() {
    /**
     * selectName in fromJson returns the index of a name in this list, so this order must match
     * the when branches 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("row", "title", "personal_car", "public_car")

    /**
     * One String adapter serves all four fields because they share a type; "row" is only the field
     * name Moshi uses in its messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "row")

    override fun fromJson(reader: JsonReader): DrivingLicenseNegativePointItemModel {
        var row: String? = null
        var title: String? = null
        var personalCar: String? = null
        var publicCar: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, while a key that never appears is caught
                // after the loop.
                0 -> row = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("row", "row", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> personalCar = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("personalCar", "personal_car", reader)
                3 -> publicCar = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("publicCar", "public_car", reader)
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins; any key still null here was absent and
        // throws.
        return DrivingLicenseNegativePointItemModel(
            row = row ?: throw Util.missingProperty("row", "row", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            personalCar = personalCar ?: throw Util.missingProperty("personalCar", "personal_car", reader),
            publicCar = publicCar ?: throw Util.missingProperty("publicCar", "public_car", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DrivingLicenseNegativePointItemModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("row")
        stringAdapter.toJson(writer, value_.row)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("personal_car")
        stringAdapter.toJson(writer, value_.personalCar)
        writer.name("public_car")
        stringAdapter.toJson(writer, value_.publicCar)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("DrivingLicenseNegativePointItemModel")
        append(')')
    }
}
