package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One violation in an inquiry result; the fields are those that
 * ViolationInquiryResultModelJsonAdapter reads, each defaulting to null when its key is missing.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ViolationInquiryResultModel(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "plate_number") val plateNumber: String? = null,
    @Json(name = "bill_id") val billId: String? = null,
    @Json(name = "payment_id") val paymentId: String? = null,
    @Json(name = "amount") val amount: Long? = null,
    @Json(name = "total_amount") val totalAmount: Long? = null,
    @Json(name = "plate_left") val plateLeft: String? = null,
    @Json(name = "plate_alphabet") val plateAlphabet: String? = null,
    @Json(name = "vehicle_title") val vehicleTitle: String? = null,
    @Json(name = "plate_mid") val plateMid: String? = null,
    @Json(name = "plate_right") val plateRight: String? = null,
    @Json(name = "total_fine_id") val totalFineId: Long? = null,
    @Json(name = "payable") val payable: Boolean? = null,
    @Json(name = "is_paid") val isPaid: Boolean? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "location") val location: String? = null,
    @Json(name = "officer_identification_code") val officerIdentificationCode: String? = null,
    @Json(name = "date_time") val dateTime: Long? = null,
    @Json(name = "delivery") val delivery: String? = null,
    @Json(name = "date_paid") val datePaid: Long? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "type_code") val typeCode: String? = null,
    @Json(name = "serial_number") val serialNumber: String? = null,
    @Json(name = "type_image") val typeImage: String? = null,
    @Json(name = "has_image") val hasImage: Boolean? = null,
    @Json(name = "image") val image: ViolationImageMainModel? = null,
    @Json(name = "image_id") val imageId: String? = null,
    @Json(name = "plate_image") val plateImage: String? = null,
    @Json(name = "vehicle_image") val vehicleImage: String? = null,
    @Json(name = "parent_history") val parent: ViolationInquiryHistoryModel? = null,
) : Parcelable
