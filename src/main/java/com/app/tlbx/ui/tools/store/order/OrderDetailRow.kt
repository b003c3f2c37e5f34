/*
 * Fills a lazy row with the basket's items, using an empty list when the basket or its item list
 * is null, and hands each index to ItemRenderer for drawing.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.app.tlbx.domain.model.store.BasketItemModel
import com.app.tlbx.domain.model.store.BasketModel

internal class OrderDetailRow(
    private val model: BasketModel?,
    private val fragment: StoreOrderDetailFragment
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        showItems(model, fragment, lazyRow)
    }

    private fun showItems(
        model: BasketModel?,
        fragment: StoreOrderDetailFragment,
        lazyRow: LazyListScope
    ) {
        val items = if (model != null) model.items else null
        val items2 = if (items != null) items else ArrayList<BasketItemModel>()
        // No item keys; the content type of every item comes from NoItemKey
        lazyRow.items(
            items2.size,
            null,
            ItemKeyAccessor(NoItemKey, items2),
            composableLambdaInstance(
                -632812321,
                true,
                ItemRenderer(items2, fragment)
            )
        )
    }
}
