/*
 * Draws a rectangle with sharp corners and, when the DrawContext holds a Float under "tickX", a
 * triangular tick below its bottom edge with its tip at that x. Without that value it draws like a
 * plain CorneredShape.
 */
package app.shape

import android.graphics.Paint
import android.graphics.Path
import draw.DrawContext
import kotlin.math.min

public open class TickShape protected constructor() : CorneredShape(CornerSize.Empty, CornerSize.Empty, CornerSize.Empty, CornerSize.Empty) {
    public val tickThickness: Float = 6f

    override fun draw(
        context: DrawContext,
        paint: Paint,
        path: Path,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        // A stored value of another type makes this cast throw; only null falls through to the
        // plain shape.
        val tickX = context.get("tickX") as Float?
        if (tickX != null) {
            buildCornerPathInContext(
                context = context,
                path = path,
                left = left,
                top = top,
                right = right,
                bottom = bottom,
            )
            val scaledTickThickness = context.toPixels(tickThickness)
            val width = right - left
            val height = bottom - top
            val size = min(width, height)
            val scaleFactor = getScaleFactor(width, height, context.density)
            val tickMinX = left + bottomLeft.resolveSize(size, context.density) * scaleFactor
            val tickMaxX = right - bottomRight.resolveSize(size, context.density) * scaleFactor

            // Half the tick base equals the thickness, capped at half the free bottom span, while
            // the tick's height stays the full thickness.
            val tickHalfSize = scaledTickThickness.coerceAtMost(((tickMaxX - tickMinX) / 2f).coerceAtLeast(0f))

            (tickX - tickHalfSize)
                .takeIf { tickMinX < tickMaxX }
                ?.let { tickLeft ->
                    val tickWidth = tickHalfSize * 2f
                    // Only the base is clamped into the span and the tip stays at tickX: with a
                    // span of 0 to 100, a half size of 12 and tickX 5, the base runs 0 to 24 and
                    // the tip sits at (5, bottom + 12).
                    val tickStartX = tickLeft.coerceIn(tickMinX, tickMaxX - tickWidth)
                    path.moveTo(tickStartX, bottom)
                    path.lineTo(tickX, scaledTickThickness + bottom)
                    path.lineTo(tickStartX + tickWidth, bottom)
                }
            path.close()
            context.canvas.drawPath(path,paint)
        } else {
            super.draw(
                context = context,
                paint = paint,
                path = path,
                left = left,
                top = top,
                right = right,
                bottom = bottom,
            )
        }
    }

    public companion object
}
