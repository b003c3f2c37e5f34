/*
 * One composable: a column whose header row shows the optional number and the title, followed by a
 * horizontal grid whose content the caller adds through addItem. The same horizontalSpacing pads
 * the header, pads the grid's content and separates its columns, so the title lines up with the
 * first column.
 */
package com.app.tlbx.ui.main.menubuilder.compose.reusable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import rowgrid.HeaderModel
import rowgrid.NumberModel

/**
 * A titled horizontal grid of [visibleParts] rows: the header's number when shown and its title, a tap on the
 * title calling the header's onClick, then the items.
 */
@Composable
fun SideImageLazyRowGrid(
    modifier: Modifier = Modifier,
    headerModel: HeaderModel,
    numberItem: NumberModel,
    bgColor: Color?,
    verticalArrangement: Arrangement.Vertical,
    horizontalSpacing: Dp,
    visibleParts: Int,
    addItem: LazyGridScope.() -> Unit,
) {
    // A null bgColor leaves the caller's modifier as given, with no background drawn.
    Column(modifier = if (bgColor != null) modifier.background(bgColor) else modifier) {
        // The whole header row, number included, is the tap target.
        Row(modifier = Modifier.padding(horizontal = horizontalSpacing).clickable { headerModel.onClick() }) {
            // Only a true showNumber shows the number.
            if (numberItem.showNumber == true) {
                Text(text = numberItem.number, color = headerModel.titleColor, fontWeight = FontWeight.Bold)
            }
            Text(
                modifier = Modifier.widthIn(max = headerModel.maxLine),
                text = if (headerModel.isAllCaps) headerModel.title.uppercase() else headerModel.title,
                color = headerModel.titleColor,
                fontWeight = FontWeight.Bold,
                fontSize = if (headerModel.shouldIncFontSize) 18.sp else 16.sp,
            )
        }
        // GridCells.Fixed splits the grid's height into visibleParts rows, which must be positive.
        // Items fill each column top to bottom before moving to the next, so 5 items in 2 rows
        // make columns of 2, 2 and 1.
        LazyHorizontalGrid(
            rows = GridCells.Fixed(visibleParts),
            contentPadding = PaddingValues(horizontal = horizontalSpacing),
            verticalArrangement = verticalArrangement,
            horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        ) {
            addItem()
        }
    }
}
