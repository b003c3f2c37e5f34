/*
 * Key function that returns null for every basket item, whatever that item holds.
 */
package com.app.tlbx.ui.tools.store.order

import com.app.tlbx.domain.model.store.BasketItemModel

object NoItemKey : (BasketItemModel) -> Void? {
    override fun invoke(item: BasketItemModel): Void? {
        return key(item)
    }

    private fun key(item: BasketItemModel): Void? {
        return null
    }
}
