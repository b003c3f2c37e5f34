/*
 * Converts a violation invoice detail between a JSON object and ViolationInvoiceDetailModel with
 * Moshi. fromJson reads keys one at a time, picks a branch by each key's position in options and
 * collects values in locals before a single constructor call. toJson emits the nine keys in that
 * same fixed order. All properties are nullable, so absent keys, JSON nulls and unlisted keys are
 * all accepted on read. The String and Long adapters come from the Moshi instance once, at
 * construction.
 */
package com.app.tlbx.domain.model.payment

import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel.ViolationInvoiceDetailModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * JsonAdapter for [PaymentInvoiceDetailModel.ViolationInvoiceDetailModel]:
 * class ViolationInvoiceDetailModel(
 *   @Json(name = "inquiry_id")
 *   val inquiryId: String?,
 *   @Json(name = "vehicle_id")
 *   val vehicleId: String?,
 *   @Json(name = "history_id")
 *   val historyId: String?,
 *   @Json(name = "title")
 *   val title: String?,
 *   @Json(name = "vehicle_type")
 *   val vehicleType: String?,
 *   @Json(name = "plate")
 *   val plate: String?,
 *   @Json(name = "request_type")
 *   val requestType: String?,
 *   @Json(name = "amount")
 *   val amount: Long?,
 *   @Json(name = "payment_method")
 *   val paymentMethod: String?
 * )
 * ```
 */
public class PaymentInvoiceDetailModel_ViolationInvoiceDetailModelJsonAdapter(moshi: Moshi)
    : JsonAdapter<ViolationInvoiceDetailModel>() {
    /**
     * Position in this list is the index matched in fromJson: "inquiry_id" is 0, "history_id" is 2
     * and "amount" is 7. The names and the when branches must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inquiry_id", "vehicle_id",
            "history_id", "title", "vehicle_type", "plate", "request_type", "amount",
            "payment_method")

    /**
     * A single String adapter reads and writes the eight text properties, such as plate and
     * request_type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Long::class.javaObjectType is the boxed Long, so a JSON null for amount yields null rather
     * than failing.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "amount")

    override fun toString(): String {
        // 75 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 53 for
        // the model name and 1 for ')'.
        val result = StringBuilder(75)
        result.append("GeneratedJsonAdapter(").append("PaymentInvoiceDetailModel.ViolationInvoiceDetailModel").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): ViolationInvoiceDetailModel {
        var inquiryId: String? = null
        var vehicleId: String? = null
        var historyId: String? = null
        var title: String? = null
        var vehicleType: String? = null
        var plate: String? = null
        var requestType: String? = null
        var amount: Long? = null
        var paymentMethod: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the key is not in options; a key seen twice keeps its last
            // value.
            when (reader.selectName(options)) {
                // inquiryId
                0 -> inquiryId = stringAdapter.fromJson(reader)
                // vehicleId
                1 -> vehicleId = stringAdapter.fromJson(reader)
                // historyId
                2 -> historyId = stringAdapter.fromJson(reader)
                // title
                3 -> title = stringAdapter.fromJson(reader)
                // vehicleType
                4 -> vehicleType = stringAdapter.fromJson(reader)
                // plate
                5 -> plate = stringAdapter.fromJson(reader)
                // requestType
                6 -> requestType = stringAdapter.fromJson(reader)
                // amount
                7 -> amount = longAdapter.fromJson(reader)
                // paymentMethod
                8 -> paymentMethod = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned at the next
                    // key, even when the skipped value is nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties whose keys were missing are passed on as null.
        return ViolationInvoiceDetailModel(
                inquiryId = inquiryId,
                vehicleId = vehicleId,
                historyId = historyId,
                title = title,
                vehicleType = vehicleType,
                plate = plate,
                requestType = requestType,
                amount = amount,
                paymentMethod = paymentMethod)
    }

    /**
     * Each property is written even when null; the writer's serializeNulls setting decides whether
     * such pairs reach the output.
     */
    override fun toJson(writer: JsonWriter,
            value: ViolationInvoiceDetailModel?) {
        // Writing a null model throws; a nullSafe() wrapper is required for that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inquiry_id")
        stringAdapter.toJson(writer, value.inquiryId)
        writer.name("vehicle_id")
        stringAdapter.toJson(writer, value.vehicleId)
        writer.name("history_id")
        stringAdapter.toJson(writer, value.historyId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("vehicle_type")
        stringAdapter.toJson(writer, value.vehicleType)
        writer.name("plate")
        stringAdapter.toJson(writer, value.plate)
        writer.name("request_type")
        stringAdapter.toJson(writer, value.requestType)
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value.paymentMethod)
        writer.endObject()
    }
}
