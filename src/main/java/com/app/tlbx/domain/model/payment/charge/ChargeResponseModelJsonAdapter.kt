/*
 * Parses and writes a ChargeResponseModel, whose only key, charge, is handed to the ChargeModel
 * adapter from Moshi. fromJson skips unknown keys, keeps the last charge value seen, and then
 * requires that one was present.
 */
package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargeResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChargeResponseModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("charge")

    private val chargeAdapter: JsonAdapter<ChargeModel> =
        moshi.adapter(
            ChargeModel::class.java,
            emptySet(),
            "charge",
        )

    override fun fromJson(reader: JsonReader): ChargeResponseModel {
        var charge: ChargeModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A null from the nested adapter throws unexpectedNull, naming both the property
                // and the JSON key, so an explicit null fails differently from a missing key.
                0 ->
                    charge =
                        chargeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "charge",
                            "charge",
                            reader,
                        )
            }
        }
        reader.endObject()
        // If charge is still null here, the key never appeared, so missingProperty throws instead
        // of building a partial model.
        return ChargeResponseModel(
            charge =
                charge ?: throw Util.missingProperty(
                    "charge",
                    "charge",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        model: ChargeResponseModel?,
    ) {
        // Writing a null model throws; callers that need null support must wrap this adapter with
        // nullSafe().
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("charge")
        chargeAdapter.toJson(writer, model.charge)

        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(41).apply { append("GeneratedJsonAdapter(").append("ChargeResponseModel").append(')') }.toString()
    }
}
