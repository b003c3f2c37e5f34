/*
 * Invoice request model mapped by Moshi to snake_case keys; coupon and transactionId may be null,
 * but only transactionId has a default.
 */
package com.app.tlbx.domain.model.shop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopProductInvoiceRequestModel(
    @Json(name = "product_id")
    val productId: String,

    @Json(name = "product_type")
    val productType: String,

    @Json(name = "market")
    val market: String,

    @Json(name = "coupon")
    val coupon: Int?,

    @Json(name = "transaction_id")
    val transactionId: String? = null,
)
