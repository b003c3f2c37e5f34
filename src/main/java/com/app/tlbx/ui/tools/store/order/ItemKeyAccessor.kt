/*
 * Turns a list index into the value the key function gives for the item at that index, for
 * per-index lookups in a lazy list.
 */
package com.app.tlbx.ui.tools.store.order

import com.app.tlbx.domain.model.store.BasketItemModel

class ItemKeyAccessor(
    private val key: (BasketItemModel) -> Any?,
    private val items: List<BasketItemModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return keyAt(key, items, index)
    }

    private fun keyAt(
        key: (BasketItemModel) -> Any?,
        items: List<BasketItemModel>,
        index: Int
    ): Any? {
        // An index outside the items list makes get throw, so callers must stay within the list's
        // size.
        return key.invoke(items.get(index))
    }
}
