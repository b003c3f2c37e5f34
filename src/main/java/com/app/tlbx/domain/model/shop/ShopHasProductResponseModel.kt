/*
 * Carries the has_product flag of a shop response, read from JSON by Moshi.
 */
package com.app.tlbx.domain.model.shop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopHasProductResponseModel(
    @Json(name = "has_product")
    val hasProduct: Boolean
)
