/*
 * Callable over a DrawScope that paints one rounded rectangle in a fixed color and style.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

internal class DrawBehindColor(
    private val color: Color,
    private val brush: DrawStyle
) : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) = drawBehindContent(drawBehind)

    fun drawBehindContent(drawBehind: DrawScope) {
        // With no size or corner radius given, drawRoundRect fills the whole draw area with
        // zero-radius corners.
        drawBehind.drawRoundRect(
            color = color,
            style = brush
        )
    }
}
