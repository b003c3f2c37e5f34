/*
 * Packages a color and draw style as a function object that paints a rounded rectangle on any
 * DrawScope it is given.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

internal class DrawBackgroundLambda(
    private val color: Color,
    private val style: DrawStyle
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        drawBackground(drawScope)
    }

    fun drawBackground(drawScope: DrawScope) {
        // With only color and style passed, size, offset and corner radius fall back to
        // drawRoundRect's defaults.
        drawScope.drawRoundRect(
            color = color,
            style = style
        )
    }
}
