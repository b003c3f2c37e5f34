/*
 * Converts ViolationInquiryModel to and from JSON objects with Moshi, mapping snake_case keys such
 * as plate_left and national_code onto the model's properties. fromJson reads the object key by
 * key and matches each name against the options table. It decodes each value with an adapter
 * chosen by the property's type and records which keys were seen in a bit mask. When every key was
 * present it calls the constructor directly; otherwise it passes the mask to the model's
 * defaults-aware constructor, which is found once by reflection and cached. toJson writes all
 * eighteen keys back in the same order.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ViolationInquiryModelJsonAdapter(moshi: Moshi) : JsonAdapter<ViolationInquiryModel>() {
    /**
     * Index order here is the contract: selectName returns the position of the matched key, and
     * fromJson's branches and mask bits are numbered by that position. toJson writes names in the
     * same order, so a new key must be added consistently in all three places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "plate_left", "plate_alphabet",
        "plate_mid", "plate_right", "mobile", "national_code", "vin_number", "engine_number", "chassis_number",
        "update_date", "create_date", "has_inquiry", "last_request", "history_id", "user_identify", "type")

    /**
     * Moshi adapters are looked up by type, so this one Long adapter also decodes update_date,
     * create_date, last_request and history_id; the name argument does not limit which properties
     * use it.
     */
    private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by all ten String properties, from title through chassis_number.
     */
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Used for both has_inquiry and user_identify.
     */
    private val hasInquiryAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "hasInquiry")

    /**
     * Delegates the nested type object to whatever adapter the Moshi instance supplies for
     * ViolationInquiryTypeModel.
     */
    private val typeAdapter: JsonAdapter<ViolationInquiryTypeModel> =
        moshi.adapter(ViolationInquiryTypeModel::class.java, emptySet(), "type")

    /**
     * Holds the reflective constructor after the first call that needs it. It is volatile so a
     * lookup stored by one thread is seen by others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorCache: Constructor<ViolationInquiryModel>? = null

    /**
     * Reads one JSON object; every property starts as null and stays null unless its key appears.
     */
    override fun fromJson(reader: JsonReader): ViolationInquiryModel {
        var id: Long? = null
        var title: String? = null
        var plateLeft: String? = null
        var plateAlphabet: String? = null
        var plateMid: String? = null
        var plateRight: String? = null
        var mobile: String? = null
        var nationalCode: String? = null
        var vinNumber: String? = null
        var engineNumber: String? = null
        var chassisNumber: String? = null
        var updateDate: Long? = null
        var createDate: Long? = null
        var hasInquiry: Boolean? = null
        var lastRequest: Long? = null
        var historyId: Long? = null
        var userIdentify: Boolean? = null
        var type: ViolationInquiryTypeModel? = null
        // Each cleared bit marks a property present in the JSON; the rest take constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name that is not listed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not, so
                    // extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value; its bit is already clear, so
                    // the mask does not change.
                    id = this.idAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null replaces any constructor default.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    title = this.titleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    plateLeft = this.titleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    plateAlphabet = this.titleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    plateMid = this.titleAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    plateRight = this.titleAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    mobile = this.titleAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    nationalCode = this.titleAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    vinNumber = this.titleAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    engineNumber = this.titleAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    chassisNumber = this.titleAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    updateDate = this.idAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    createDate = this.idAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    hasInquiry = this.hasInquiryAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    lastRequest = this.idAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    historyId = this.idAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }

                16 -> {
                    userIdentify = this.hasInquiryAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }

                17 -> {
                    type = this.typeAdapter.fromJson(reader)
                    // Bit 17 is the highest one used: 18 properties occupy bits 0 through 17.
                    mask0 = mask0 and 131072.inv()
                }
            }
        }
        reader.endObject()
        // -262144 is -1 with the low 18 bits cleared, which happens only when all 18 keys were
        // present, so no default is needed. Example: JSON missing only type leaves bit 17 (131072)
        // set, mask0 is -131072, and control falls through to the reflective path.
        if (mask0 == -262144) {
            return ViolationInquiryModel(
                id = id,
                title = title,
                plateLeft = plateLeft,
                plateAlphabet = plateAlphabet,
                plateMid = plateMid,
                plateRight = plateRight,
                mobile = mobile,
                nationalCode = nationalCode,
                vinNumber = vinNumber,
                engineNumber = engineNumber,
                chassisNumber = chassisNumber,
                updateDate = updateDate,
                createDate = createDate,
                hasInquiry = hasInquiry,
                lastRequest = lastRequest,
                historyId = historyId,
                userIdentify = userIdentify,
                type = type,
            )
        }
        // Some key was absent: the constructor taking an extra Int mask and a
        // DefaultConstructorMarker substitutes the declared default for each parameter whose bit
        // is still set.
        var localConstructor = this.constructorCache
        if (localConstructor == null) {
            // Parameter types must match the model's constructor in order, followed by the mask
            // and marker; any change to the model's properties must be mirrored here, or
            // getDeclaredConstructor throws NoSuchMethodException.
            localConstructor = ViolationInquiryModel::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType,
                Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType,
                ViolationInquiryTypeModel::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            this.constructorCache = localConstructor
        }
        // The trailing null fills the marker parameter, which exists only to give that constructor
        // a distinct signature.
        return localConstructor.newInstance(id, title, plateLeft, plateAlphabet, plateMid, plateRight, mobile,
            nationalCode, vinNumber, engineNumber, chassisNumber, updateDate, createDate, hasInquiry, lastRequest,
            historyId, userIdentify, type, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ViolationInquiryModel?) {
        // A null model is refused rather than written as JSON null; calling nullSafe() on this
        // adapter is the way to accept one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, even for null properties; whether a null value
        // actually appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.titleAdapter.toJson(writer, value_.title)
        writer.name("plate_left")
        this.titleAdapter.toJson(writer, value_.plateLeft)
        writer.name("plate_alphabet")
        this.titleAdapter.toJson(writer, value_.plateAlphabet)
        writer.name("plate_mid")
        this.titleAdapter.toJson(writer, value_.plateMid)
        writer.name("plate_right")
        this.titleAdapter.toJson(writer, value_.plateRight)
        writer.name("mobile")
        this.titleAdapter.toJson(writer, value_.mobile)
        writer.name("national_code")
        this.titleAdapter.toJson(writer, value_.nationalCode)
        writer.name("vin_number")
        this.titleAdapter.toJson(writer, value_.vinNumber)
        writer.name("engine_number")
        this.titleAdapter.toJson(writer, value_.engineNumber)
        writer.name("chassis_number")
        this.titleAdapter.toJson(writer, value_.chassisNumber)
        writer.name("update_date")
        this.idAdapter.toJson(writer, value_.updateDate)
        writer.name("create_date")
        this.idAdapter.toJson(writer, value_.createDate)
        writer.name("has_inquiry")
        this.hasInquiryAdapter.toJson(writer, value_.hasInquiry)
        writer.name("last_request")
        this.idAdapter.toJson(writer, value_.lastRequest)
        writer.name("history_id")
        this.idAdapter.toJson(writer, value_.historyId)
        writer.name("user_identify")
        this.hasInquiryAdapter.toJson(writer, value_.userIdentify)
        writer.name("type")
        this.typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length of the built text: 21 + 21 + 1 characters.
     */
    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("ViolationInquiryModel")
            append(')')
        }
    }
}
