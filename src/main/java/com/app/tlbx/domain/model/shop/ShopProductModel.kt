package com.app.tlbx.domain.model.shop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A product of the shop list (game invoice, game shop sheet). The JSON
 * names follow ShopPurchasedProductModel, except "price", which the tree does not name (the
 * property name is used).
 */
@JsonClass(generateAdapter = true)
data class ShopProductModel(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "icon_url") val imageUrl: String?,
    @Json(name = "price") val price: Long?,
    @Json(name = "amount") val amount: Long?,
    @Json(name = "product_type") val type: ShopProductType,
)
