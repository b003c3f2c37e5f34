package com.app.tlbx.domain.model.shop

import com.squareup.moshi.Json

/**
 * What a shop product is used for, sent as the product_usage query value.
 * Only REMOVE_ADS is named in the tree, and its text value is not; "remove_ads" is assumed.
 * A diamond package (ShopProductType.DIAMOND_PACKAGE) is used for diamonds: its transaction's detail names "diamond".
 */
enum class ShopProductUsage(val value: String) {
    @Json(name = "remove_ads") REMOVE_ADS("remove_ads"),
    @Json(name = "diamond") DIAMOND("diamond"),
}
