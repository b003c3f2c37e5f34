/*
 * Compose modifier extensions that either paint borders behind content or re-center it. The three
 * border modifiers draw at draw time using the node's current size, so the borders follow the
 * content as it resizes. bottomBorder and verticalBorder read density through composed, while
 * dashedBorder converts units inside the draw scope itself. textVerticalCenter changes layout
 * rather than drawing.
 */
package com.app.tlbx.core.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

fun Modifier.bottomBorder(width: Dp, color: Color) = composed {
    // Width is converted once per composition, so 2.dp at density 2 gives 4 px, which serves as
    // both the stroke width and the offset.
    val widthInPx = LocalDensity.current.run { width.toPx() }
    drawBehind {
        // The line is centered at height minus half the width, so a 4 px stroke at height 50 spans
        // y 48 to 52 minus 2, that is 46 to 50, and stays inside the bounds.
        drawLine(
            color = color,
            start = Offset(0f, size.height - widthInPx / 2),
            end = Offset(size.width, size.height - widthInPx / 2),
            strokeWidth = widthInPx
        )
    }
}

// Draws a line along both the bottom and the top edge.
fun Modifier.verticalBorder(width: Dp, color: Color) = composed {
    val widthInPx = LocalDensity.current.run { width.toPx() }
    drawBehind {
        drawLine(
            color = color,
            start = Offset(0f, size.height - widthInPx / 2),
            end = Offset(size.width, size.height - widthInPx / 2),
            strokeWidth = widthInPx
        )

        // This top line is centered on y = 0, so half of its stroke lies above the node's bounds.
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = widthInPx
        )
    }
}

// Fills the maximum constraints and centers the measured content inside them.
fun Modifier.textVerticalCenter() = composed {
    Modifier
        .layout { measurable, constraints ->
            val placeables = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
            layout(constraints.maxWidth, constraints.maxHeight) {
                placeables.placeRelative((constraints.maxWidth - placeables.width) / 2, (constraints.maxHeight - placeables.height) / 2)
            }
        }
}

fun Modifier.dashedBorder(
    color: Color,
    strokeWidth: Dp,
    cornerRadius: Dp,
    dashOn: Dp,
    dashOff: Dp
): Modifier = this.then(
    Modifier.drawBehind {
        // The stroke is centered on the outline, and dashOn 4.dp with dashOff 2.dp repeats every
        // 6.dp, starting with a dash at phase 0.
        val stroke = Stroke(
            width = strokeWidth.toPx(),
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(dashOn.toPx(), dashOff.toPx()),
                phase = 0f
            )
        )

        drawRoundRect(
            color = color,
            topLeft = Offset.Zero,
            size = size,
            cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx()),
            style = stroke
        )
    }
)
