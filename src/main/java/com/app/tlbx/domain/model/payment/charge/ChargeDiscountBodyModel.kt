/*
 * Charge discount request body: a required whole-number amount plus package type and id strings.
 */
package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargeDiscountBodyModel(
    @Json(name = "amount")
    val amount: Long,
    @Json(name = "package_type")
    val packageType: String,
    @Json(name = "package_id")
    val packageId: String,
)
