/*
 * Fills a lazy row with one bordered, clickable text item per variant title, highlighting the item
 * at selectedIndex. Tapping an item only reports its index through onSelect, so the highlight
 * moves only when a new instance is built with a new selectedIndex.
 */
package com.app.tlbx.ui.tools.store.detail

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.core.compose.AppText

/**
 * Implementing (LazyListScope) -> Unit lets an instance serve directly as a lazy list content
 * block.
 */
internal class VariantItemsRowContent(
    private val variants: List<String>,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // The outer padding spaces items apart; the padding after the border keeps the text off
        // the outline.
        lazyRow.itemsIndexed(variants) { index, title ->
            // The selected variant is drawn with a different border color
            val itemModifier = Modifier
                .padding(
                    horizontal = dimensionResource(2131165872),
                    vertical = dimensionResource(2131165872)
                )
                .border(
                    width = 2.dp,
                    color =
                        colorResource(
                            if (index == selectedIndex)
                                2131101048
                            else
                                2131100089
                        ),
                    shape = RoundedCornerShape(dimensionResource(2131166162))
                )
                .padding(
                    horizontal = dimensionResource(2131165867),
                    vertical = dimensionResource(2131165878)
                )
            // Each item captures its own index, so a tap reports that item's position within
            // variants.
            val onClickAction = { onSelect(index) }
            AppText(
                itemModifier.clickable(onClick = onClickAction),
                title
            )
        }
    }
}
