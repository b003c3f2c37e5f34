package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * ### ViolationPayImageBodyModel
 *
 *  A data class representing the payment violation by image body model.
 *
 * @param finesImageId the id of the fines image
 * @param amount the amount paid for the violation
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ViolationPayImageBodyModel(
    @Json(name = "fines_image") val finesImageId: Long? = null,
    @Json(name = "amount") val amount: Long? = null
) : Parcelable
