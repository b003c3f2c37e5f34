/*
 * Converts ViolationInquiryRequestBody to and from JSON with Moshi, using one String adapter for
 * eleven text fields and one Int adapter for type. fromJson matches each key to an index in
 * options, decodes its value and clears that index's bit in a mask; unmatched keys are skipped.
 * With all twelve keys present it calls the constructor directly. Otherwise it passes the mask to
 * the Kotlin defaults constructor, which is looked up reflectively once and kept in
 * constructorCache. toJson writes the twelve keys in the same order as options.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ViolationInquiryRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ViolationInquiryRequestBody>() {
    /**
     * Position in this list is the index selectName returns, the bit cleared in mask0 and the
     * write order in toJson, so these three must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "plate_left", "plate_alphabet",
        "plate_mid", "plate_right", "type", "mobile", "national_code", "vin_number", "engine_number",
        "chassis_number", "request_type")

    /**
     * One adapter serves every String property; the name argument does not restrict it to title.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Uses the boxed Integer type to match the nullable type property.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    /**
     * Cached after the first object built with defaults; volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorCache: Constructor<ViolationInquiryRequestBody>? = null

    override fun fromJson(reader: JsonReader): ViolationInquiryRequestBody {
        var title: String? = null
        var plateLeft: String? = null
        var plateAlphabet: String? = null
        var plateMid: String? = null
        var plateRight: String? = null
        var type: Int? = null
        var mobile: String? = null
        var nationalCode: String? = null
        var vinNumber: String? = null
        var engineNumber: String? = null
        var chassisNumber: String? = null
        var requestType: String? = null
        // Each cleared bit marks a property present in the JSON; the rest take constructor defaults
        var mask0 = -1
        reader.beginObject()
        // Loops until the object's closing brace; keys may arrive in any order.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unrecognised key and its whole value are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    plateLeft = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    plateAlphabet = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    plateMid = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    plateRight = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    // type is bit 5 (value 32) and is the only Int field.
                    type = this.integerAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    mobile = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    nationalCode = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    vinNumber = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    engineNumber = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    chassisNumber = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    requestType = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
            }
        }
        reader.endObject()
        // -4096 is -1 with bits 0 to 11 cleared, reached only when all twelve keys appeared.
        // Example: JSON with only title and type clears bits 0 and 5, leaving mask0 = -34, so the
        // reflective path runs.
        if (mask0 == -4096) {
            return ViolationInquiryRequestBody(
                title = title,
                plateLeft = plateLeft,
                plateAlphabet = plateAlphabet,
                plateMid = plateMid,
                plateRight = plateRight,
                type = type,
                mobile = mobile,
                nationalCode = nationalCode,
                vinNumber = vinNumber,
                engineNumber = engineNumber,
                chassisNumber = chassisNumber,
                requestType = requestType,
            )
        }
        // Every default in the data class is null, so a missing key ends up null just as an
        // explicit JSON null would; the defaults constructor still runs whenever any bit remains
        // set.
        var localConstructor = this.constructorCache
        if (localConstructor == null) {
            // Twelve property types in declaration order, then the Int mask and
            // DefaultConstructorMarker; the list must track the data class's constructor exactly.
            localConstructor = ViolationInquiryRequestBody::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            this.constructorCache = localConstructor
        }
        // mask0 tells the constructor which parameters to replace with defaults; the final null is
        // the marker argument.
        return localConstructor.newInstance(title, plateLeft, plateAlphabet, plateMid, plateRight, type, mobile,
            nationalCode, vinNumber, engineNumber, chassisNumber, requestType, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ViolationInquiryRequestBody?) {
        // A null body throws instead of being written as JSON null; wrap the adapter with
        // nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve names are written; a null value's key is kept or dropped according to the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("plate_left")
        this.stringAdapter.toJson(writer, value_.plateLeft)
        writer.name("plate_alphabet")
        this.stringAdapter.toJson(writer, value_.plateAlphabet)
        writer.name("plate_mid")
        this.stringAdapter.toJson(writer, value_.plateMid)
        writer.name("plate_right")
        this.stringAdapter.toJson(writer, value_.plateRight)
        writer.name("type")
        this.integerAdapter.toJson(writer, value_.type)
        writer.name("mobile")
        this.stringAdapter.toJson(writer, value_.mobile)
        writer.name("national_code")
        this.stringAdapter.toJson(writer, value_.nationalCode)
        writer.name("vin_number")
        this.stringAdapter.toJson(writer, value_.vinNumber)
        writer.name("engine_number")
        this.stringAdapter.toJson(writer, value_.engineNumber)
        writer.name("chassis_number")
        this.stringAdapter.toJson(writer, value_.chassisNumber)
        writer.name("request_type")
        this.stringAdapter.toJson(writer, value_.requestType)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 is the exact length of the built text: 21 characters of prefix, 27 of the class name
        // and the closing parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("ViolationInquiryRequestBody")
            append(')')
        }
    }
}
