package com.app.tlbx.domain.model.shop

import com.squareup.moshi.Json

/**
 * A shop product's type, sent as the product_type query value. SUBSCRIPTION is named
 * in the tree, and its text value is not ("subscription" is assumed); the game invoice asks for "diamondPackage"
 * products and the club products screen shows them beside the subscriptions.
 */
enum class ShopProductType(val value: String) {
    @Json(name = "subscription") SUBSCRIPTION("subscription"),
    @Json(name = "diamondPackage") DIAMOND_PACKAGE("diamondPackage"),
}
