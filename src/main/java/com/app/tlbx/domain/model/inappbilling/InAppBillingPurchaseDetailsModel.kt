/*
 * Data class that maps four fields to the JSON keys code, message, purchase_token and ref_no. Only
 * the last two may be null.
 */
package com.app.tlbx.domain.model.inappbilling

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class InAppBillingPurchaseDetailsModel(
    @param:Json(name = "code") val code: Int,
    @param:Json(name = "message") val message: String,
    @param:Json(name = "purchase_token") val purchaseToken: String?,
    @param:Json(name = "ref_no") val refNo: String?
)
