/*
 * JSON shape of an in-app billing buy validation, mapped by Moshi: code, message, product_id and
 * transaction_id are required, while purchase_token and ref_no may be null.
 */
package com.app.tlbx.domain.model.inappbilling

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppBillingValidateBuyRequestModel(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String,
    @Json(name = "product_id")
    val productId: String,
    @Json(name = "transaction_id")
    val transactionId: Long,
    @Json(name = "purchase_token")
    val purchaseToken: String?,
    @Json(name = "ref_no")
    val refNo: String?
)
