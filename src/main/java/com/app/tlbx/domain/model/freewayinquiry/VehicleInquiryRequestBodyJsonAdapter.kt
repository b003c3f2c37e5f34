/*
 * Converts VehicleInquiryRequestBody between JSON and objects with Moshi, preserving the class's
 * default values for keys that are absent. fromJson reads each known key through a string or
 * integer adapter and clears one bit of an int mask per field seen. If all six keys appeared, it
 * calls the constructor directly; otherwise it calls Kotlin's defaults constructor through
 * reflection, passing the mask so that missing parameters take their declared defaults. That
 * constructor is looked up once and cached in a volatile field. toJson writes all six keys in a
 * fixed order.
 */
package com.app.tlbx.domain.model.freewayinquiry

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class VehicleInquiryRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleInquiryRequestBody>() {
    /**
     * A name's position here is both its when branch number and the mask bit it clears: title is
     * bit 0, type is bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "plate_left",
        "plate_alphabet",
        "plate_mid",
        "plate_right",
        "type",
    )

    /**
     * Shared by title and the four plate parts.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * Used only for type.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "type",
        )

    @Volatile
    private var constructorRef: Constructor<VehicleInquiryRequestBody>? = null

    override fun fromJson(reader: JsonReader): VehicleInquiryRequestBody {
        var result: VehicleInquiryRequestBody? = null
        // -1 has every bit set, meaning no field seen yet. For example, reading only title and
        // type clears bits 0 and 5, leaving 0xffffffde.
        var mask = -1
        var title: String? = null
        var plateLeft: String? = null
        var plateAlphabet: String? = null
        var plateMid: String? = null
        var plateRight: String? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // Clears bit 0; each later branch clears the next higher bit.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    plateLeft = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    plateAlphabet = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    plateMid = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    plateRight = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    type = integerAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    // An unmatched name is left unconsumed by selectName, so both it and its value
                    // are skipped; skipped keys do not touch the mask.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, which happens only when all six keys
        // were read.
        if (mask == 0xffffffc0.toInt()) {
            result =
                VehicleInquiryRequestBody(
                    title = title,
                    plateLeft = plateLeft,
                    plateAlphabet = plateAlphabet,
                    plateMid = plateMid,
                    plateRight = plateRight,
                    type = type,
                )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence mask.
            val localConstructor: Constructor<VehicleInquiryRequestBody> =
                this.constructorRef ?:
                    VehicleInquiryRequestBody::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Kotlin's defaults constructor takes the six values, then the mask, then a marker
            // passed as null; each set bit makes it use that parameter's declared default, so the
            // null locals for absent keys are ignored. With every default null here, both paths
            // currently give the same values.
            result =
                localConstructor.newInstance(
                    title,
                    plateLeft,
                    plateAlphabet,
                    plateMid,
                    plateRight,
                    type,
                    mask,
                    null,
                )
        }
        // result is assigned on both branches, so it is non-null at this point.
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: VehicleInquiryRequestBody?,
    ) {
        // A null body is refused instead of being written as JSON null; wrap with nullSafe to
        // allow that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written even when null, so absent and null fields look the same in the
        // output.
        writer.beginObject()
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
        integerAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the label, used as the initial capacity.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(")
            append("VehicleInquiryRequestBody")
            append(')')
        }
}
