package com.app.tlbx.domain.model.discounthistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A page of the user's discount history, with exactly the fields its generated adapter reads and writes. */
@JsonClass(generateAdapter = true)
data class DiscountHistoryResponseModel(
    @Json(name = "count") val count: Int?,
    @Json(name = "next") val next: String?,
    @Json(name = "previous") val previous: String?,
    @Json(name = "results") val discountHistoryList: List<DiscountHistoryModel>?,
)
