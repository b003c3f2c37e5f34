package com.app.tlbx.domain.model.shop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A bought shop product, with exactly the fields its generated adapter reads and writes. */
@JsonClass(generateAdapter = true)
data class ShopPurchasedProductModel(
    @Json(name = "id") val id: Long,
    @Json(name = "product_id") val productId: String,
    @Json(name = "title") val title: String,
    @Json(name = "icon_url") val iconUrl: String,
    @Json(name = "original_amount") val originalAmount: Long,
    @Json(name = "amount") val amount: Long,
    @Json(name = "product_type") val productType: ShopProductType,
    @Json(name = "product_usage") val usage: ShopProductUsage?,
    @Json(name = "description") val description: String,
    @Json(name = "transaction_id") val transactionId: Long,
)
