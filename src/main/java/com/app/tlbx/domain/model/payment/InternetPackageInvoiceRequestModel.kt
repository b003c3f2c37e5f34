/*
 * Holds the package id, mobile, operator and an optional mutable coupon, mapped to the JSON keys
 * package_id, mobile, operator and coupon.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternetPackageInvoiceRequestModel(
    @Json(name = "package_id") val packageId: String,
    @Json(name = "mobile") val mobile: String,
    @Json(name = "operator") val operator: String,
    @Json(name = "coupon") var coupon: Int?,
)
