/*
 * Fills a lazy list with one Product card for each shop product, sized from a pixel width. A tap
 * records the selection in the shared index, price and product states, which GameInvoicePayClick
 * later reads to choose what to buy.
 */
package com.app.tlbx.ui.tools.game.payment

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.app.tlbx.domain.model.shop.ShopProductModel

internal class GameInvoiceProductList(
    private val productList: State<List<ShopProductModel>?>,
    private val fragment: GameInvoiceFragment,
    private val itemWidth: Float,
    private val selectedIndex: MutableIntState,
    private val selectedPrice: MutableLongState,
    private val selectedProduct: MutableState<ShopProductModel?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Works on a copy of the current list, so a null list yields no items.
        val items = productList.readProductList()?.toList() ?: emptyList()
        scope.items(items.size) { index ->
            val item = items[index]
            fragment.Product(
                item,
                Modifier.width(LocalDensity.current.run { itemWidth.toDp() }),
                false,
                selectedIndex.readIntState() == index
            ) {
                fragment.gameInvoiceViewModel.onItemClick(
                    item.id.toString(),
                    "game_invoice_product_click"
                )
                // Tapping index 2 of an item with a null price sets selectedIndex to 2 and
                // selectedPrice to 0. That card then renders as selected.
                selectedIndex.writeIntState(index)
                selectedPrice.writeLongStateCopy(item.price ?: 0L)
                selectedProduct.writeSelectedProduct(item)
            }
        }
    }
}
