/*
 * Fills a lazy row from the top items state, with the same shape as the suggestions row. Shimmer
 * is shown while isFilterEnabled is true, and a text block when there are no items. Otherwise each
 * item is rendered through SecondaryItemRenderer. More than six items add a header, composed by
 * SecondaryHeaderItem.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import Tk.a_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel

internal class LazyRowSecondaryItems(
    private val fragment: VGSearchFragment,
    private val itemSpacing: Float,
    private val isFilterEnabled: State<Boolean>,
    private val topItems: State<List<RalnonorDefaultItemModel>?>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // Returning here skips both the items and the header whenever isFilterEnabled holds.
        if (isFilterEnabled.value) {
            fragment.callAddShimmer(lazyRow, itemSpacing)
            return
        }
        // A null list counts as zero, so null and empty both show the text block.
        if ((topItems.value?.size ?: 0) == 0) {
            lazyRow.item {
                VGSearchComposables.secondTextBlock()
            }
        } else {
            // Count, content type and renderer all use this one list, keeping indices aligned.
            val list: List<RalnonorDefaultItemModel> = topItems.value?.let { a_2.e(it) } ?: ArrayList()
            val fragment = fragment
            val itemSpacing = itemSpacing
            lazyRow.items(
                count = list.size,
                key = null,
                contentType = SecondaryItemAt(SecondaryItemsKey, list),
                itemContent = composableLambdaInstance(
                    -632812321,
                    true,
                    SecondaryItemRenderer(list, fragment, itemSpacing)
                ) as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
        // Example: ten top items yield ten item slots plus one header, and six or fewer yield
        // none.
        if ((topItems.value?.size ?: 0) > 6) {
            lazyRow.item(
                content = composableLambdaInstance(
                    781215999,
                    true,
                    SecondaryHeaderItem(fragment, itemSpacing, topItems)
                ) as @Composable LazyItemScope.() -> Unit
            )
        }
    }
}
