/*
 * Parcelable response grouping a plate number, a total kept as a string and the list of
 * FineDetailModel entries; typeId here is a required Int.
 */
package com.app.tlbx.domain.model.payment.fine

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FineDetailResponseModel(
    @Json(name = "plate_number")
    val plateNumber: String,

    @Json(name = "total_amount")
    val totalAmount: String,

    @Json(name = "results")
    val results: List<FineDetailModel>,

    @Json(name = "type_id")
    val typeId:Int
) : Parcelable
