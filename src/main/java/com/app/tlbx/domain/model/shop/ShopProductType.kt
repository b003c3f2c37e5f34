package com.app.tlbx.domain.model.shop

import com.squareup.moshi.Json

/**
 * A shop product's type, sent as the product_type query value. Written from its callers: only
 * SUBSCRIPTION is named in the tree, and its text value is not; "subscription" is assumed.
 */
enum class ShopProductType(val value: String) {
    @Json(name = "subscription") SUBSCRIPTION("subscription"),
}
