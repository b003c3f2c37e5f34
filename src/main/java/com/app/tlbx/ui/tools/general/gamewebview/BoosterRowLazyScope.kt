/*
 * Fills a lazy list with one booster card per item, each drawn by BoosterRowItemContent and all
 * sharing one content type.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.foundation.lazy.LazyListScope

import com.app.tlbx.domain.model.game.GameBoosterModel

internal data class BoosterRowLazyScope(
    private val items: List<GameBoosterModel>?,
    private val imageSize: Float,
    private val onClick: (GameBoosterModel) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        with(lazyListScope) {
            // A null list gives zero items; toList copies it so the count and the index lookups
            // use one snapshot.
            val safeItems = items?.toList() ?: emptyList()
            items(count = safeItems.size, key = null, contentType = BoosterRowItemIndex(safeItems)) { index ->
                BoosterRowItemContent(safeItems, imageSize, onClick).invoke(index)
            }
        }
    }
}
