/*
 * Fills a lazy list with centered shop product items, each padded 8 dp horizontally and drawn at
 * imageSize. When products is null it shows ShopProductDefaults.defaultProducts() with default
 * prices and clicks that do nothing; otherwise each click is passed to onClick. An empty but
 * non-null list shows no rows rather than the defaults.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.dp

import com.app.tlbx.domain.model.shop.ShopProductModel
import com.app.tlbx.ui.main.menubuilder.compose.widget.shop.ShopProductDefaults

internal data class SideImageShopRow(
    private val products: List<ShopProductModel>?,
    private val imageSize: Float,
    private val onClick: (ShopProductModel) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        with(lazyListScope) {
            if (products != null) {
                // Copies the list so the count and every index lookup below read the same items.
                val productList = products.toList()
                // Items share a single (null) content type.
                val indexer: (Int) -> Any? = productList.let { list ->
                    { index ->
                        list[index]
                        // The list lookup still runs first, so an index outside the list throws
                        // instead of returning null.
                        null
                    }
                }
                // A null key lets Compose key each row by its position.
                items(count = productList.size, key = null, contentType = indexer) { index ->
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    ) {
                        val product = productList[index]
                        ShopProductItem(
                            shopProductModel = product,
                            onItemClickListener = {
                                onClick(it)
                            },
                            imageSize = imageSize,
                            modifier = androidx.compose.ui.Modifier.padding(horizontal = 8.dp)
                        )
                    }
                }
            } else {
                val defaultProducts = ShopProductDefaults.defaultProducts()
                // Defaults also get a null content type, through a key function that ignores the
                // product.
                val fallbackKey: (ShopProductModel) -> Any? = { null }
                val fallbackIndexer: (Int) -> Any? = defaultProducts.let { list -> { index -> fallbackKey(list[index]) } }
                items(count = defaultProducts.size, key = null, contentType = fallbackIndexer) { index ->
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    ) {
                        val product = defaultProducts[index]
                        // showDefaultPrice is set only for defaults, and the empty listener means
                        // clicking them triggers no action here.
                        ShopProductItem(
                            shopProductModel = product,
                            onItemClickListener = {},
                            showDefaultPrice = true,
                            imageSize = imageSize,
                            modifier = androidx.compose.ui.Modifier.padding(horizontal = 8.dp)
                        )
                    }
                }
            }
        }
    }
}
