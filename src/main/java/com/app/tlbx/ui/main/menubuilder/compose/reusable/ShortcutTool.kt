package com.app.tlbx.ui.main.menubuilder.compose.reusable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel

/**
 * A menu widget's shortcut tile (its caller is the home game widget): the built ToolComponent tile, its
 * corner a fraction of its width's scale, padded; a shimmer tile shows only the box.
 */
@Composable
fun ShortcutTool(
    item: MenuBuilderShortcutLocalizedModel,
    modifier: Modifier = Modifier,
    itemColor: Color,
    cornerRadius: Float,
    itemRatio: String,
    itemPadding: Dp,
    shimmerVisible: Boolean = false,
    onClick: () -> Unit,
) {
    ToolComponent(
        item = item,
        modifier = modifier.padding(itemPadding),
        borderColor = itemColor,
        borderAlpha = 0.2f,
        ratio = itemRatio,
        cornerRadius = (cornerRadius * 100).dp,
        isShimmer = shimmerVisible,
        onClick = onClick,
    )
}
