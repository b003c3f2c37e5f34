package com.app.tlbx.domain.model.discounthistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One bought discount coupon of the history. Its callers only page it through; the fields are
 * those of the coupon a purchase returns (club.discounts.DiscountPurchaseResponseModel), nullable
 * but the id.
 */
@JsonClass(generateAdapter = true)
data class DiscountHistoryModel(
    @Json(name = "id") val id: Long,
    @Json(name = "coupon") val coupon: String?,
    @Json(name = "is_used") val isUsed: Boolean?,
    @Json(name = "title") val title: String?,
)
