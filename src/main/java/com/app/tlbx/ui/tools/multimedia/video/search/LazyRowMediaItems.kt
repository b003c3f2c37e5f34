/*
 * Fills a lazy row from the suggestions state. While a search runs it shows shimmer placeholders.
 * With no suggestions it shows a text block. Otherwise it renders one media item per suggestion
 * through SecondaryItemRenderer, plus a trailing header once there are more than six. State values
 * are read on each invoke, so a fresh call reflects the latest suggestions.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import Tk.a_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel

internal class LazyRowMediaItems(
    private val fragment: VGSearchFragment,
    private val itemSpacing: Float,
    private val isSearching: State<Boolean>,
    private val suggestions: State<List<RalnonorDefaultItemModel>?>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // The early return means neither items nor the trailing header are added while searching.
        if (isSearching.value) {
            fragment.callAddShimmer(lazyRow, itemSpacing)
            return
        }
        // A null list counts as size zero, so null and empty suggestions both show the text block.
        if ((suggestions.value?.size ?: 0) == 0) {
            lazyRow.item {
                VGSearchComposables.firstTextBlock()
            }
        } else {
            // The same list is given to SecondaryItemAt and SecondaryItemRenderer, and its size
            // becomes the count, so every index stays in range for both.
            val list: List<RalnonorDefaultItemModel> = suggestions.value?.let { a_2.e(it) } ?: ArrayList()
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
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
        // Example: seven suggestions give seven items followed by one header, while exactly six
        // give no header.
        if ((suggestions.value?.size ?: 0) > 6) {
            lazyRow.item {
                VGSearchComposables.addHeaderItem(fragment, itemSpacing, suggestions)
            }
        }
    }
}
