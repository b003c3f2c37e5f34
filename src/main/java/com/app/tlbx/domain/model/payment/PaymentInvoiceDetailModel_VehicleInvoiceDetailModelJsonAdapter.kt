/*
 * Converts a vehicle invoice detail between a JSON object and VehicleInvoiceDetailModel using
 * Moshi. fromJson walks the object's keys, matches each key against options by position and fills
 * one local per property, then builds the model in a single constructor call. toJson writes the
 * same nine keys back in the same order. Every property is optional, so missing keys, JSON nulls
 * and unknown keys do not make a read fail. The two value adapters are looked up once when the
 * adapter is constructed and reused on every call.
 */
package com.app.tlbx.domain.model.payment

import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel.VehicleInvoiceDetailModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * JsonAdapter for [PaymentInvoiceDetailModel.VehicleInvoiceDetailModel]:
 * class VehicleInvoiceDetailModel(
 *   @Json(name = "freewaytoll_id")
 *   val freewaytollId: String?,
 *   @Json(name = "vehicle_id")
 *   val vehicleId: String?,
 *   @Json(name = "fee")
 *   val fee: String?,
 *   @Json(name = "vehicle_type")
 *   val vehicleType: String?,
 *   @Json(name = "plate_number")
 *   val plateNumber: String?,
 *   @Json(name = "date_paid")
 *   val datePaid: String?,
 *   @Json(name = "amount")
 *   val amount: Long?,
 *   @Json(name = "payment_method")
 *   val paymentMethod: String?,
 *   @Json(name = "response_message")
 *   val responseMessage: String?
 * )
 * ```
 */
public class PaymentInvoiceDetailModel_VehicleInvoiceDetailModelJsonAdapter(
                                                                            moshi: Moshi) : JsonAdapter<VehicleInvoiceDetailModel>() {
    /**
     * Key order here fixes the index selectName returns, so "freewaytoll_id" is 0 and "amount" is
     * 6; reordering these names without reordering the when branches in fromJson would put values
     * into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("freewaytoll_id", "vehicle_id",
            "fee", "vehicle_type", "plate_number", "date_paid", "amount", "payment_method",
            "response_message")

    /**
     * One String adapter serves all eight text properties, fee included, so a fee stays as text
     * and is never parsed as a number.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * The boxed Long class lets amount be null when its key holds a JSON null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "amount")

    override fun toString(): String {
        // The capacity 73 is the exact output length: 21 characters for "GeneratedJsonAdapter(",
        // 51 for the model name and 1 for the closing parenthesis.
        val result = StringBuilder(73)
        result.append("GeneratedJsonAdapter(").append("PaymentInvoiceDetailModel.VehicleInvoiceDetailModel").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): VehicleInvoiceDetailModel {
        var freewaytollId: String? = null
        var vehicleId: String? = null
        var fee: String? = null
        var vehicleType: String? = null
        var plateNumber: String? = null
        var datePaid: String? = null
        var amount: Long? = null
        var paymentMethod: String? = null
        var responseMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed; if
            // a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // freewaytollId
                0 -> freewaytollId = stringAdapter.fromJson(reader)
                // vehicleId
                1 -> vehicleId = stringAdapter.fromJson(reader)
                // fee
                2 -> fee = stringAdapter.fromJson(reader)
                // vehicleType
                3 -> vehicleType = stringAdapter.fromJson(reader)
                // plateNumber
                4 -> plateNumber = stringAdapter.fromJson(reader)
                // datePaid
                5 -> datePaid = stringAdapter.fromJson(reader)
                // amount
                6 -> amount = longAdapter.fromJson(reader)
                // paymentMethod
                7 -> paymentMethod = stringAdapter.fromJson(reader)
                // responseMessage
                8 -> responseMessage = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name and its whole value, including any nested object or array,
                    // are both consumed, so the next loop pass starts at a fresh key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared leave their property null.
        return VehicleInvoiceDetailModel(
                freewaytollId = freewaytollId,
                vehicleId = vehicleId,
                fee = fee,
                vehicleType = vehicleType,
                plateNumber = plateNumber,
                datePaid = datePaid,
                amount = amount,
                paymentMethod = paymentMethod,
                responseMessage = responseMessage)
    }

    /**
     * Null properties are handed to the value adapters as they are; whether they appear as "key":
     * null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter,
            value: VehicleInvoiceDetailModel?) {
        // A null model is refused, so callers must wrap this adapter with nullSafe() to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("freewaytoll_id")
        stringAdapter.toJson(writer, value.freewaytollId)
        writer.name("vehicle_id")
        stringAdapter.toJson(writer, value.vehicleId)
        writer.name("fee")
        stringAdapter.toJson(writer, value.fee)
        writer.name("vehicle_type")
        stringAdapter.toJson(writer, value.vehicleType)
        writer.name("plate_number")
        stringAdapter.toJson(writer, value.plateNumber)
        writer.name("date_paid")
        stringAdapter.toJson(writer, value.datePaid)
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value.paymentMethod)
        writer.name("response_message")
        stringAdapter.toJson(writer, value.responseMessage)
        writer.endObject()
    }
}
