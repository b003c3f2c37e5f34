/*
 * Converts between ViolationInquiryResultModel and JSON objects with snake_case keys, using Moshi.
 * fromJson walks the object once. For each key it matches the name against the options table by
 * index, reads the value with the adapter for its type into a local, and clears that index's bit
 * in mask0. After endObject it either calls the primary constructor or, when some key was missing,
 * calls Kotlin's default-argument constructor through a cached reflective lookup. toJson writes
 * the same 30 keys in the same order from the model's properties, so option indexes, bit
 * positions, constructor parameter order and toJson order must all change together.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ViolationInquiryResultModelJsonAdapter(moshi: Moshi) : JsonAdapter<ViolationInquiryResultModel>() {

    /**
     * Position in this list is both the index selectName returns and the bit cleared in fromJson,
     * so a new key must sit at the index matching its case branch and its constructor parameter
     * position. parent_history is the only key here whose model property, parent, does not follow
     * the snake_case-to-camelCase pattern.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "plate_number", "bill_id", "payment_id",
        "amount", "total_amount", "plate_left", "plate_alphabet",
        "vehicle_title", "plate_mid", "plate_right", "total_fine_id",
        "payable", "is_paid", "city", "location",
        "officer_identification_code", "date_time", "delivery", "date_paid",
        "type", "type_code", "serial_number", "type_image",
        "has_image", "image", "image_id", "plate_image",
        "vehicle_image", "parent_history",
    )

    /**
     * One adapter per value type is shared by every property of that type; longAdapter, for
     * instance, reads id, amount, total_amount, total_fine_id, date_time and date_paid. It is
     * requested as the boxed Long class to match the nullable Long? parameters.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "plateNumber")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "payable")
    /**
     * Nested objects are read by whatever adapter the Moshi instance supplies for these model
     * classes, so their parsing rules live there.
     */
    private val imageAdapter: JsonAdapter<ViolationImageMainModel?> = moshi.adapter(ViolationImageMainModel::class.java, emptySet(), "image")
    private val parentHistoryAdapter: JsonAdapter<ViolationInquiryHistoryModel?> = moshi.adapter(ViolationInquiryHistoryModel::class.java, emptySet(), "parent")

    @Volatile
    private var constructorRef: Constructor<ViolationInquiryResultModel>? = null

    /**
     * Expects the reader positioned at a JSON object and consumes the whole object, including keys
     * it does not know; a key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ViolationInquiryResultModel {
        reader.beginObject()

        // Each cleared bit marks a property that was present in the JSON; the rest use constructor defaults.
        var mask0 = -1
        // Locals start as null, and that null cannot be told apart from a JSON null, so presence
        // is tracked only through mask0.
        var id: Long? = null
        var plateNumber: String? = null
        var billId: String? = null
        var paymentId: String? = null
        var amount: Long? = null
        var totalAmount: Long? = null
        var plateLeft: String? = null
        var plateAlphabet: String? = null
        var vehicleTitle: String? = null
        var plateMid: String? = null
        var plateRight: String? = null
        var totalFineId: Long? = null
        var payable: Boolean? = null
        var isPaid: Boolean? = null
        var city: String? = null
        var location: String? = null
        var officerIdentificationCode: String? = null
        var dateTime: Long? = null
        var delivery: String? = null
        var datePaid: Long? = null
        var type: String? = null
        var typeCode: String? = null
        var serialNumber: String? = null
        var typeImage: String? = null
        var hasImage: Boolean? = null
        var image: ViolationImageMainModel? = null
        var imageId: String? = null
        var plateImage: String? = null
        var vehicleImage: String? = null
        var parentHistory: ViolationInquiryHistoryModel? = null

        // Keys may arrive in any order. Each branch reads the value before the next selectName and
        // then clears bit n for index n; for example, if plate_number at index 1 is the first key
        // seen, mask0 goes from -1 to -3.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    plateNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    billId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    paymentId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    amount = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    totalAmount = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    plateLeft = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    plateAlphabet = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    vehicleTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    plateMid = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    plateRight = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    totalFineId = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    payable = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    isPaid = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    city = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    location = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    officerIdentificationCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    dateTime = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    delivery = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    datePaid = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    typeCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    serialNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    typeImage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    hasImage = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    image = imageAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    imageId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    plateImage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    vehicleImage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    parentHistory = parentHistoryAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value, even a nested object or array, are skipped to keep the reader
                    // in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Closes the object, so a caller's reader is left positioned after it, as when this model
        // is nested inside an array or another object.
        reader.endObject()

        // With all 30 keys present, bits 0 through 29 are cleared and only bits 30 and 31, which
        // no property uses, stay set, giving 0xC0000000. Only in that case can the primary
        // constructor take every argument directly, with no default involved.
        if (mask0 == 0xc0000000.toInt()) {
            return ViolationInquiryResultModel(
                id = id,
                plateNumber = plateNumber,
                billId = billId,
                paymentId = paymentId,
                amount = amount,
                totalAmount = totalAmount,
                plateLeft = plateLeft,
                plateAlphabet = plateAlphabet,
                vehicleTitle = vehicleTitle,
                plateMid = plateMid,
                plateRight = plateRight,
                totalFineId = totalFineId,
                payable = payable,
                isPaid = isPaid,
                city = city,
                location = location,
                officerIdentificationCode = officerIdentificationCode,
                dateTime = dateTime,
                delivery = delivery,
                datePaid = datePaid,
                type = type,
                typeCode = typeCode,
                serialNumber = serialNumber,
                typeImage = typeImage,
                hasImage = hasImage,
                image = image,
                imageId = imageId,
                plateImage = plateImage,
                vehicleImage = vehicleImage,
                parent = parentHistory,
            )
        }

        // Reached when at least one key was missing. The parameter list is the model's 30 property
        // types in declaration order, followed by the Int mask and the marker type that Kotlin
        // appends to a constructor with default arguments. A mismatch in count, order or type
        // makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<ViolationInquiryResultModel> = this.constructorRef
            ?: ViolationInquiryResultModel::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, ViolationImageMainModel::class.java, String::class.java,
                String::class.java, String::class.java, ViolationInquiryHistoryModel::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // In that constructor a set bit means "use the declared default". Every absent key still
        // has its bit from the starting -1 and gets its default, while present keys, JSON nulls
        // included, pass the value read, and the marker argument is always null. Example: a body
        // holding only id leaves mask0 at -2, so every parameter except id takes its default.
        return localConstructor.newInstance(
            id, plateNumber, billId, paymentId, amount, totalAmount, plateLeft, plateAlphabet,
            vehicleTitle, plateMid, plateRight, totalFineId, payable, isPaid, city, location,
            officerIdentificationCode, dateTime, delivery, datePaid, type, typeCode, serialNumber, typeImage,
            hasImage, image, imageId, plateImage, vehicleImage, parentHistory,
            mask0, null,
        )
    }

    /**
     * Writes all 30 keys in option order even when a property is null; whether such a null appears
     * as JSON null or is dropped depends on the writer's serializeNulls setting. A null model is
     * rejected here, so callers that may pass null need the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: ViolationInquiryResultModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("plate_number"); stringAdapter.toJson(writer, value.plateNumber)
        writer.name("bill_id"); stringAdapter.toJson(writer, value.billId)
        writer.name("payment_id"); stringAdapter.toJson(writer, value.paymentId)
        writer.name("amount"); longAdapter.toJson(writer, value.amount)
        writer.name("total_amount"); longAdapter.toJson(writer, value.totalAmount)
        writer.name("plate_left"); stringAdapter.toJson(writer, value.plateLeft)
        writer.name("plate_alphabet"); stringAdapter.toJson(writer, value.plateAlphabet)
        writer.name("vehicle_title"); stringAdapter.toJson(writer, value.vehicleTitle)
        writer.name("plate_mid"); stringAdapter.toJson(writer, value.plateMid)
        writer.name("plate_right"); stringAdapter.toJson(writer, value.plateRight)
        writer.name("total_fine_id"); longAdapter.toJson(writer, value.totalFineId)
        writer.name("payable"); booleanAdapter.toJson(writer, value.payable)
        writer.name("is_paid"); booleanAdapter.toJson(writer, value.isPaid)
        writer.name("city"); stringAdapter.toJson(writer, value.city)
        writer.name("location"); stringAdapter.toJson(writer, value.location)
        writer.name("officer_identification_code"); stringAdapter.toJson(writer, value.officerIdentificationCode)
        writer.name("date_time"); longAdapter.toJson(writer, value.dateTime)
        writer.name("delivery"); stringAdapter.toJson(writer, value.delivery)
        writer.name("date_paid"); longAdapter.toJson(writer, value.datePaid)
        writer.name("type"); stringAdapter.toJson(writer, value.type)
        writer.name("type_code"); stringAdapter.toJson(writer, value.typeCode)
        writer.name("serial_number"); stringAdapter.toJson(writer, value.serialNumber)
        writer.name("type_image"); stringAdapter.toJson(writer, value.typeImage)
        writer.name("has_image"); booleanAdapter.toJson(writer, value.hasImage)
        writer.name("image"); imageAdapter.toJson(writer, value.image)
        writer.name("image_id"); stringAdapter.toJson(writer, value.imageId)
        writer.name("plate_image"); stringAdapter.toJson(writer, value.plateImage)
        writer.name("vehicle_image"); stringAdapter.toJson(writer, value.vehicleImage)
        // The model property parent is written under parent_history, the same key fromJson reads
        // it from, so a round trip keeps it.
        writer.name("parent_history"); parentHistoryAdapter.toJson(writer, value.parent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ViolationInquiryResultModel)"
}
