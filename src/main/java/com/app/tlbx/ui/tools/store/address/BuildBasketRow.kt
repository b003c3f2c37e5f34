/*
 * Wraps the basket state and the fragment in a callable that a lazy row can take as its content;
 * the basket is looked up each time it is invoked, not when it is built.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.store.BasketModel

internal class BuildBasketRow(
    private val basket: State<BasketModel>,
    private val fragment: StoreAddressTimeFragment
) : (LazyListScope) -> Unit {
    /**
     * Invoking delegates to buildBasketRow, so this object can be passed wherever a LazyListScope
     * block is expected.
     */
    override fun invoke(lazyRow: LazyListScope) = buildBasketRow(lazyRow)

    // One row entry per basket item; an absent basket shows an empty row.
    fun buildBasketRow(lazyRow: LazyListScope) {
        val items = basket.basketOf()?.items.orEmpty()
        lazyRow.items(items) { item ->
            fragment.invokeOrderItems(item = item)
        }
    }
}
