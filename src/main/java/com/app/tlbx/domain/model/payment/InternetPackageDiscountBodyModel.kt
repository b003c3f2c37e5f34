/*
 * Request body with amount, package type and package id, all required, mapped to snake_case JSON
 * keys.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternetPackageDiscountBodyModel(
    @Json(name = "amount") val amount: Long,
    @Json(name = "package_type") val packageType: String,
    @Json(name = "package_id") val packageId: String
)
