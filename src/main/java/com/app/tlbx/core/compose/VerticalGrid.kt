package com.app.tlbx.core.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.collections.immutable.ImmutableList

/**
 * A grid that grows with its items inside a scrolling column (used by the
 * catalogue's cast, gallery and similar-title grids): rows of count items, spaced as given.
 */
@Composable
fun <T> VerticalGrid(
    modifier: Modifier = Modifier,
    items: ImmutableList<T>,
    count: Int,
    verticalSpaceBetweenItems: Dp,
    horizontalSpaceBetweenItems: Dp,
    content: @Composable (T) -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(verticalSpaceBetweenItems)) {
        items.chunked(count).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(horizontalSpaceBetweenItems)) {
                row.forEach { content(it) }
            }
        }
    }
}
