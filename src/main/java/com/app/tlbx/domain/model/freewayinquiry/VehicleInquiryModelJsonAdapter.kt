/*
 * Converts a single vehicle inquiry between JSON and VehicleInquiryModel using Moshi. fromJson
 * reads one object, maps each known key to an index through the options table, and routes the
 * value to an Int?, String?, Long? or nested VehicleInquiryTypeModel adapter taken from the Moshi
 * instance at construction. toJson writes all nine keys in a fixed order through the same
 * adapters. Unrecognised keys are skipped, and missing keys leave their properties null.
 */
package com.app.tlbx.domain.model.freewayinquiry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleInquiryModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleInquiryModel>() {
    /**
     * Each name's position is the branch number used in fromJson, so this order and those branches
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "plate_left",
        "plate_alphabet",
        "plate_mid",
        "plate_right",
        "type",
        "create_date",
        "update_date",
    )

    /**
     * Used only for id.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "id",
        )

    /**
     * One String? adapter serves title and all four plate parts.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * The nested type object is read and written by whatever adapter Moshi resolves for
     * VehicleInquiryTypeModel.
     */
    private val vehicleInquiryTypeModelAdapter: JsonAdapter<VehicleInquiryTypeModel?> =
        moshi.adapter(
            VehicleInquiryTypeModel::class.java,
            emptySet(),
            "type",
        )

    /**
     * Shared by create_date and update_date.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "createDate",
        )

    override fun fromJson(reader: JsonReader): VehicleInquiryModel {
        // All locals start null, so an absent key yields a null property rather than an error.
        var id: Int? = null
        var title: String? = null
        var plateLeft: String? = null
        var plateAlphabet: String? = null
        var plateMid: String? = null
        var plateRight: String? = null
        var type: VehicleInquiryTypeModel? = null
        var createDate: Long? = null
        var updateDate: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name returns -1 and stays unconsumed, so that branch skips both the
            // name and its value.
            when (reader.selectName(options)) {
                0 -> id = integerAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> plateLeft = stringAdapter.fromJson(reader)
                3 -> plateAlphabet = stringAdapter.fromJson(reader)
                4 -> plateMid = stringAdapter.fromJson(reader)
                5 -> plateRight = stringAdapter.fromJson(reader)
                // The nested adapter consumes the whole type object, leaving the reader at the
                // next key of this object.
                6 -> type = vehicleInquiryTypeModelAdapter.fromJson(reader)
                7 -> createDate = longAdapter.fromJson(reader)
                8 -> updateDate = longAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; leaving it would misplace the reader for whatever reads
        // next.
        reader.endObject()
        // No parameter of VehicleInquiryModel has a default, so the constructor is called directly
        // and no presence tracking is needed.
        return VehicleInquiryModel(
            id = id,
            title = title,
            plateLeft = plateLeft,
            plateAlphabet = plateAlphabet,
            plateMid = plateMid,
            plateRight = plateRight,
            type = type,
            createDate = createDate,
            updateDate = updateDate,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VehicleInquiryModel?,
    ) {
        // A null model is refused instead of being written as JSON null; wrapping the adapter with
        // nullSafe handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written on every call, with null values passed on to the value
        // adapters.
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("plate_left")
        stringAdapter.toJson(writer, value.plateLeft)
        writer.name("plate_alphabet")
        stringAdapter.toJson(writer, value.plateAlphabet)
        writer.name("plate_mid")
        stringAdapter.toJson(writer, value.plateMid)
        writer.name("plate_right")
        stringAdapter.toJson(writer, value.plateRight)
        writer.name("type")
        vehicleInquiryTypeModelAdapter.toJson(writer, value.type)
        writer.name("create_date")
        longAdapter.toJson(writer, value.createDate)
        writer.name("update_date")
        longAdapter.toJson(writer, value.updateDate)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the label, used as the initial capacity.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(")
            append("VehicleInquiryModel")
            append(')')
        }
}
