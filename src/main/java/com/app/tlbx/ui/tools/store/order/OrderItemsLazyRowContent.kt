/*
 * Fills a lazy row with one ComposeItemCard per basket item, using NullItemKey to compute each
 * item's content type.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.compose.foundation.lazy.LazyListScope
import com.app.tlbx.domain.model.store.BasketModel

internal class OrderItemsLazyRowContent(private val model: BasketModel) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        p1 as LazyListScope
        // If items is null, count becomes 0 and the row stays empty.
        val list = model.items ?: mutableListOf()
        val itemKey: (Any) -> Any? = NullItemKey
        p1.items(
            count = list.size,
            key = null,
            contentType = ItemAtIndex(itemKey, list),
            itemContent = t0.b_2.c(
                -632812321,
                true,
                ComposeItemCard(list)
            )
        )
    }
}
