/*
 * Draws a rectangle whose four corners are each shaped by a CornerSize, which supplies both the
 * corner length and the treatment that draws it. draw forwards to buildCornerPathInContext, which
 * takes the density from the DrawContext and calls buildCornerPath. That method shrinks all
 * corners by one shared factor from getScaleFactor so neighbouring corners never overlap, then
 * traces the outline clockwise and the result is filled with the given paint.
 */
package app.shape

import android.graphics.Paint
import android.graphics.Path
import com.patrykandpatrick.vico.core.component.shape.cornered.CornerLocation
import component.Shape
import draw.DrawContext

public open class CorneredShape(
    public val topLeft: CornerSize,
    public val topRight: CornerSize,
    public val bottomRight: CornerSize,
    public val bottomLeft: CornerSize,
) : Shape {
    override fun draw(
        context: DrawContext,
        paint: Paint,
        path: Path,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        buildCornerPathInContext(context, path, left, top, right, bottom)
        // Neither this method nor buildCornerPath resets path, so any contours already in it are
        // drawn too.
        context.canvas.drawPath(path,paint)
    }

    public open fun buildCornerPath(
        density: Float,
        path: Path,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        val width = right - left
        val height = bottom - top
        // A zero-width or zero-height rect adds nothing to the path.
        if (width == 0f || height == 0f) return
        val size = Math.abs(kotlin.math.min(width, height))
        // Capped at 1 so corners are only ever shrunk: a 100×40 rect with all corners Full
        // resolves each to 40, getScaleFactor gives min(100/80, 40/80) = 0.5, and each corner
        // becomes 20, half the height.
        val scaleFactor = getScaleFactor(width, height, density).coerceAtMost(1f)
        val scaledTopLeftSize = topLeft.resolveSize(size, density) * scaleFactor
        val scaledTopRightSize = topRight.resolveSize(size, density) * scaleFactor
        val scaledBottomRightSize = bottomRight.resolveSize(size, density) * scaleFactor
        val scaledBottomLeftSize = bottomLeft.resolveSize(size, density) * scaleFactor
        // Starts on the left edge just below the top-left corner; each corner is followed by a
        // straight line to the start of the next, and close joins the last corner back here.
        path.moveTo(left, top + scaledTopLeftSize)
        topLeft.cornerTreatment.drawCorner(
            path = path,
            rectLeft = left,
            rectTop = top + scaledTopLeftSize,
            rectRight = left + scaledTopLeftSize,
            rectBottom = top,
            cornerLocation = CornerLocation.TopLeft,
        )
        path.lineTo(right - scaledTopRightSize, top)
        topRight.cornerTreatment.drawCorner(
            path = path,
            rectLeft = right - scaledTopRightSize,
            rectTop = top,
            rectRight = right,
            rectBottom = top + scaledTopRightSize,
            cornerLocation = CornerLocation.TopRight,
        )
        path.lineTo(right, bottom - scaledBottomRightSize)
        bottomRight.cornerTreatment.drawCorner(
            path = path,
            rectLeft = right,
            rectTop = bottom - scaledBottomRightSize,
            rectRight = right - scaledBottomRightSize,
            rectBottom = bottom,
            cornerLocation = CornerLocation.BottomRight,
        )
        path.lineTo(left + scaledBottomLeftSize, bottom)
        bottomLeft.cornerTreatment.drawCorner(
            path = path,
            rectLeft = left + scaledBottomLeftSize,
            rectTop = bottom,
            rectRight = left,
            rectBottom = bottom - scaledBottomLeftSize,
            cornerLocation = CornerLocation.BottomLeft,
        )
        path.close()
    }

    protected open fun buildCornerPathInContext(
        context: DrawContext,
        path: Path,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        buildCornerPath(context.density, path, left, top, right, bottom)
    }

    public fun getScaleFactor(
        width: Float,
        height: Float,
        density: Float,
    ): Float {
        val size = Math.min(width, height)
        val topLeftSize = topLeft.resolveSize(size, density)
        val topRightSize = topRight.resolveSize(size, density)
        val bottomRightSize = bottomRight.resolveSize(size, density)
        val bottomLeftSize = bottomLeft.resolveSize(size, density)

        // The largest factor by which the corners still fit along every side.
        return minOf(
            width / (topLeftSize + topRightSize).nonZero(),
            width / (bottomLeftSize + bottomRightSize).nonZero(),
            height / (topLeftSize + bottomLeftSize).nonZero(),
            height / (topRightSize + bottomRightSize).nonZero(),
        )
    }

    /**
     * Keeps a side whose two corners are both zero from dividing by zero; that side then offers
     * its full length as the factor, leaving the minimum to the other sides.
     */
    private fun Float.nonZero(): Float = if (this == 0f) 1f else this
}
