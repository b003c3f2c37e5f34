/*
 * One composable builds the tile. It parses the ratio string into an aspect, then draws a
 * clickable column holding a coloured, bordered, rounded box and, unless shimmering, the icon
 * inside the box and the title under it.
 */
package com.app.tlbx.ui.main.menubuilder.compose.reusable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel

/**
 * A shortcut tile: the shortcut's icon on its colour in a bordered box of the given ratio ("1" or
 * "w:h"), its title below; a shimmer tile shows only the box.
 */
@Composable
fun ToolComponent(
    item: MenuBuilderShortcutLocalizedModel,
    modifier: Modifier = Modifier,
    borderColor: Color,
    borderAlpha: Float,
    ratio: String,
    cornerRadius: Dp,
    isShimmer: Boolean = false,
    onClick: () -> Unit,
) {
    val parts = ratio.split(":").mapNotNull { it.toFloatOrNull() }
    // "16:9" gives 16/9 ≈ 1.78 and "1" gives 1; text with no number in it, such as "", gives no
    // parts and falls back to 1.
    val aspect = if (parts.size == 2 && parts[1] > 0f) parts[0] / parts[1] else parts.firstOrNull() ?: 1f
    val shape = RoundedCornerShape(cornerRadius)
    // A shimmer tile is not clickable.
    Column(modifier = modifier.clickable(enabled = !isShimmer, onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        // Clipping comes before the background so the colour follows the rounded shape; a missing
        // or malformed iconColor makes parseColor throw, and the box stays transparent.
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(aspect).clip(shape)
                .background(runCatching { Color(android.graphics.Color.parseColor(item.iconColor)) }.getOrDefault(Color.Transparent))
                .border(1.dp, borderColor.copy(alpha = borderAlpha), shape)
        ) {
            if (!isShimmer) AsyncImage(model = item.iconUrl, contentDescription = item.title, modifier = Modifier.fillMaxWidth())
        }
        if (!isShimmer) BodyText(text = item.title, textAlign = TextAlign.Center, maxLines = 2)
    }
}
