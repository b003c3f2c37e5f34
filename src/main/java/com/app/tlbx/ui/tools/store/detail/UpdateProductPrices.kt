/*
 * Seeds price state from the loaded product: a variant product resets three index holders to 0,
 * and any other product copies its price and old price, with null prices as 0. A null product
 * changes nothing.
 */
package com.app.tlbx.ui.tools.store.detail

import com.app.tlbx.domain.model.store.ProductModel
import l0.N_2
import l0.P_2
import l0.x0_2

internal suspend fun updateProductPrices(
    productState: x0_2<ProductModel?>,
    variantFlagA: N_2,
    variantFlagB: N_2,
    variantFlagC: N_2,
    priceState: P_2,
    oldPriceState: P_2
) {
    productState.getProductModel()?.let { product ->
        if (product.variant == true) {
            variantFlagA.setIntStateB(0)
            variantFlagB.setIntStateC(0)
            variantFlagC.setIntState(0)
        } else {
            priceState.setLongState(product.price ?: 0L)
            oldPriceState.setLongStateB(product.oldPrice ?: 0L)
        }
    }
}
