/*
 * Click handler that asks the view model to add the product to the basket. It passes variantId
 * only for products flagged as variants and null otherwise.
 */
package com.app.tlbx.ui.tools.store.detail

import com.app.tlbx.domain.model.store.ProductModel

class UpdateCartAction(
    private val fragment: StoreDetailFragment,
    private val product: ProductModel?,
    private val variantId: Long
) : () -> Unit {

    override fun invoke() = fragment.viewModelOf().run {
        addItemToBasket(
            product?.id.toString(),
            if (product?.variant == true) variantId.toString() else null
        )
    }

}
