package com.app.tlbx.core.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A non-lazy grid: the items in rows of totalRowItemCount, gridSpacing
 * between cells and rows, padding below the grid.
 */
@Composable
fun <T> VerticalGridComponent(
    modifier: Modifier = Modifier,
    itemsData: List<T>,
    totalRowItemCount: Int,
    gridSpacing: Dp,
    padding: Dp,
    content: @Composable (T) -> Unit,
) {
    Column(modifier = modifier.padding(bottom = padding), verticalArrangement = Arrangement.spacedBy(gridSpacing)) {
        itemsData.chunked(totalRowItemCount).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(gridSpacing)) { row.forEach { content(it) } }
        }
    }
}

/** Applies the modifier block only when the condition holds. */
fun Modifier.conditional(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) then(block(Modifier)) else this
