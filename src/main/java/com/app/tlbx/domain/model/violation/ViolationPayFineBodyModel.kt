package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * ### ViolationPayFineBodyModel
 *
 *  A data class representing the payment violation by fine body model.
 *
 * @param trafficFines id of the traffic fine
 * @param payAll whether all fines are paid
 * @param trafficFinesInquiry ids of the inquired traffic fines
 *
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ViolationPayFineBodyModel(
    @Json(name = "traffic_fines") val trafficFines: Long? = null,
    @Json(name = "pay_all") val payAll: Boolean? = null,
    @Json(name = "traffic_fines_inquiry") val trafficFinesInquiry: List<Long>? = null
) : Parcelable
