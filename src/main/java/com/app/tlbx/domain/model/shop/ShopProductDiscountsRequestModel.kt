/*
 * Request body naming an amount and a package by type and id, under snake_case JSON keys.
 */
package com.app.tlbx.domain.model.shop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopProductDiscountsRequestModel(
    @Json(name = "amount")
    val amount: Long,

    @Json(name = "package_type")
    val packageType: String,

    @Json(name = "package_id")
    val packageId: String
)
