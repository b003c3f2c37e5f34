/*
 * A discount with a code and a title, both required strings in the JSON.
 */
package com.app.tlbx.domain.model.shop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopProductDiscountModel(
    @Json(name = "code")
    val code: String,

    @Json(name = "title")
    val title: String
)
