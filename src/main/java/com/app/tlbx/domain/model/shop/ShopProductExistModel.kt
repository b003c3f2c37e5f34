/*
 * Shop product record that Moshi maps from snake_case JSON keys; all properties are required
 * except deadline, which defaults to null when its key is absent.
 */
package com.app.tlbx.domain.model.shop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopProductExistModel(
    @Json(name = "id")
    val id: Long,

    @Json(name = "product_id")
    val productId: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "icon_url")
    val iconUrl: String,

    @Json(name = "product_type")
    val productType: ShopProductType,

    @Json(name = "deadline")
    val deadline: Long? = null,
)
