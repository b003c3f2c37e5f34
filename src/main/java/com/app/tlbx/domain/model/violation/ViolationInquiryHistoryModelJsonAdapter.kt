/*
 * Converts ViolationInquiryHistoryModel to and from JSON objects with 23 snake_case keys, using
 * Moshi adapters for Long, String, Boolean and the nested detail list. fromJson matches each key
 * against the options table, stores the value in a local and clears that key's bit in a mask.
 * After the object ends, it calls the primary constructor when every key was seen, and otherwise a
 * defaults constructor found by reflection and cached in constructorRef. toJson writes all 23 keys
 * in the same order. The option indexes, the mask bits and the constructor parameter order must
 * all stay aligned.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Takes the Moshi instance only to look up the property adapters once, at construction; the only
 * mutable state after that is the cached constructor.
 */
internal class ViolationInquiryHistoryModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ViolationInquiryHistoryModel>() {
    /**
     * Order matters: selectName returns the position of a key in this list, and fromJson maps
     * position n both to a property and to mask bit 1 shl n, so inserting a key shifts every later
     * case and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "plate_number",
        "vehicle_title", "vehicle_id", "bill_id", "payment_id", "amount", "complaint_code",
        "complaint_status", "request_type", "payable", "payable_all", "is_paid", "is_active",
        "create_date", "date_text", "update_date", "next", "plate_left", "plate_alphabet",
        "plate_mid", "plate_right", "details")

    /**
     * One adapter per value type serves every property of that type; the last argument is only the
     * property name Moshi uses in its error messages, here the first property of that type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "plateNumber")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "payable")

    /**
     * Looked up by the parameterized type List<ViolationInquiryResultModel>, so list elements go
     * through whatever adapter Moshi has for that model.
     */
    private val listAdapter: JsonAdapter<List<ViolationInquiryResultModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, ViolationInquiryResultModel::class.java),
        emptySet(), "details")

    @Volatile
    private var constructorRef: Constructor<ViolationInquiryHistoryModel>? = null

    /**
     * A key present with a JSON null still clears its bit, so that property receives an explicit
     * null rather than its default.
     */
    override fun fromJson(reader: JsonReader): ViolationInquiryHistoryModel {
        // Each bit still set marks a field that was absent and must take its default value
        var mask0 = -1
        var id: Long? = null
        var plateNumber: String? = null
        var vehicleTitle: String? = null
        var vehicleId: String? = null
        var billId: String? = null
        var paymentId: String? = null
        var amount: Long? = null
        var complaintCode: String? = null
        var complaintStatus: String? = null
        var requestType: String? = null
        var payable: Boolean? = null
        var payableAll: Boolean? = null
        var isPaid: Boolean? = null
        var isActive: Boolean? = null
        var createDate: Long? = null
        var dateText: String? = null
        var updateDate: Long? = null
        var next: String? = null
        var plateLeft: String? = null
        var plateAlphabet: String? = null
        var plateMid: String? = null
        var plateRight: String? = null
        var details: List<ViolationInquiryResultModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each index handled below matches a position in options; -1 means the key is not in
            // the table.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    plateNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    vehicleTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    vehicleId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    billId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    paymentId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    amount = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    complaintCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    complaintStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    requestType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    payable = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    payableAll = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    isPaid = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    createDate = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    dateText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    updateDate = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    next = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    plateLeft = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    plateAlphabet = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    plateMid = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    plateRight = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    details = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                -1 -> {
                    // skipName drops the unmatched key and skipValue the whole value after it,
                    // nested objects and arrays included, so unknown keys are ignored rather than
                    // failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All 23 low bits cleared means every key was seen: -1 with bits 0 to 22 removed is
        // 0xff800000. If only id is missing the mask is 0xff800001, and the reflective path below
        // is taken instead.
        if (mask0 == 0xff800000.toInt()) {
            return ViolationInquiryHistoryModel(
                id = id,
                plateNumber = plateNumber,
                vehicleTitle = vehicleTitle,
                vehicleId = vehicleId,
                billId = billId,
                paymentId = paymentId,
                amount = amount,
                complaintCode = complaintCode,
                complaintStatus = complaintStatus,
                requestType = requestType,
                payable = payable,
                payableAll = payableAll,
                isPaid = isPaid,
                isActive = isActive,
                createDate = createDate,
                dateText = dateText,
                updateDate = updateDate,
                next = next,
                plateLeft = plateLeft,
                plateAlphabet = plateAlphabet,
                plateMid = plateMid,
                plateRight = plateRight,
                details = details
            )
        }
        // Some fields were missing: use the synthetic defaults constructor with the mask
        val localConstructor: Constructor<ViolationInquiryHistoryModel> = this.constructorRef
            ?: ViolationInquiryHistoryModel::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Long::class.javaObjectType, String::class.java, Long::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask goes in as the Int parameter so the constructor applies defaults wherever a bit
        // is still set; the trailing null fills the marker parameter that tells this constructor
        // apart from the primary one.
        return localConstructor.newInstance(id, plateNumber, vehicleTitle, vehicleId, billId,
            paymentId, amount, complaintCode, complaintStatus, requestType, payable, payableAll, isPaid,
            isActive, createDate, dateText, updateDate, next, plateLeft, plateAlphabet, plateMid,
            plateRight, details, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ViolationInquiryHistoryModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options order and none is left out, so output fed back into
        // fromJson clears all 23 bits and takes the direct constructor path.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("plate_number")
        stringAdapter.toJson(writer, value.plateNumber)
        writer.name("vehicle_title")
        stringAdapter.toJson(writer, value.vehicleTitle)
        writer.name("vehicle_id")
        stringAdapter.toJson(writer, value.vehicleId)
        writer.name("bill_id")
        stringAdapter.toJson(writer, value.billId)
        writer.name("payment_id")
        stringAdapter.toJson(writer, value.paymentId)
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)
        writer.name("complaint_code")
        stringAdapter.toJson(writer, value.complaintCode)
        writer.name("complaint_status")
        stringAdapter.toJson(writer, value.complaintStatus)
        writer.name("request_type")
        stringAdapter.toJson(writer, value.requestType)
        writer.name("payable")
        booleanAdapter.toJson(writer, value.payable)
        writer.name("payable_all")
        booleanAdapter.toJson(writer, value.payableAll)
        writer.name("is_paid")
        booleanAdapter.toJson(writer, value.isPaid)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("create_date")
        longAdapter.toJson(writer, value.createDate)
        writer.name("date_text")
        stringAdapter.toJson(writer, value.dateText)
        writer.name("update_date")
        longAdapter.toJson(writer, value.updateDate)
        writer.name("next")
        stringAdapter.toJson(writer, value.next)
        writer.name("plate_left")
        stringAdapter.toJson(writer, value.plateLeft)
        writer.name("plate_alphabet")
        stringAdapter.toJson(writer, value.plateAlphabet)
        writer.name("plate_mid")
        stringAdapter.toJson(writer, value.plateMid)
        writer.name("plate_right")
        stringAdapter.toJson(writer, value.plateRight)
        writer.name("details")
        listAdapter.toJson(writer, value.details)
        writer.endObject()
    }

    /**
     * The initial capacity equals the label's exact length: 21 + 28 + 1 = 50 characters.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ViolationInquiryHistoryModel").append(')')
    }
}
