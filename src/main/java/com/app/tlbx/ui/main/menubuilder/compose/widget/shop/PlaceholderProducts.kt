package com.app.tlbx.ui.main.menubuilder.compose.widget.shop

import com.app.tlbx.domain.model.shop.ShopProductModel
import com.app.tlbx.domain.model.shop.ShopProductType

/**
 * The stand-in cards a product row shows under its shimmer while the products load: three blank products.
 */
fun placeholderProducts(): List<ShopProductModel> = (1L..3L).map {
    ShopProductModel(id = -it, title = "", imageUrl = null, price = 0, amount = 0, type = ShopProductType.SUBSCRIPTION)
}
