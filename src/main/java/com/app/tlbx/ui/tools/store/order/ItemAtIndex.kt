/*
 * Computes the lazy row's content type for an index by applying itemKey to the basket item at that
 * index.
 */
package com.app.tlbx.ui.tools.store.order

import com.app.tlbx.domain.model.store.BasketItemModel

class ItemAtIndex(
    private val itemKey: (Any) -> Any?,
    private val items: List<BasketItemModel>,
) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        p1 as Int
        // An index outside items throws here.
        return itemKey(items[p1])
    }
}
