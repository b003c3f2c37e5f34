/*
 * Draws a rounded corner by appending a quarter-circle arc to a Path, given the corner's start and
 * end points in the order CorneredShape passes them. For each corner it mirrors one point across
 * the other to get an oval twice the corner size, then sweeps 90 degrees clockwise from where that
 * oval meets the start point.
 */
package app.shape

import android.graphics.Path
import android.graphics.RectF
import com.patrykandpatrick.vico.core.component.shape.cornered.CornerLocation

public object ArcCornerTreatment : CornerTreatment {
    /**
     * One rectangle is reused by every call; each branch sets all four edges before the arc is
     * added.
     */
    private val bounds = RectF()

    override fun drawCorner(
        rectLeft: Float,
        rectTop: Float,
        rectRight: Float,
        rectBottom: Float,
        cornerLocation: CornerLocation,
        path: Path,
    ) {
        val startAngle: Float
        val sweepAngle = 90f

        when (cornerLocation) {
            CornerLocation.TopLeft -> {
                // With start (0,10) and end (10,0), the oval is (0,0,20,20) and the arc runs from
                // its left point at 180 degrees to its top point at 270.
                bounds.set(
                    rectLeft,
                    rectBottom,
                    2 * rectRight - rectLeft,
                    2 * rectTop - rectBottom,
                )
                startAngle = 180f
            }
            CornerLocation.TopRight -> {
                bounds.set(
                    2 * rectLeft - rectRight,
                    rectTop,
                    rectRight,
                    2 * rectBottom - rectTop,
                )
                startAngle = 270f
            }
            CornerLocation.BottomRight -> {
                bounds.set(
                    2 * rectRight - rectLeft,
                    2 * rectTop - rectBottom,
                    rectLeft,
                    rectBottom,
                )
                startAngle = 0f
            }
            CornerLocation.BottomLeft -> {
                bounds.set(
                    rectRight,
                    2 * rectBottom - rectTop,
                    2 * rectLeft - rectRight,
                    rectTop,
                )
                startAngle = 90f
            }
        }

        path.arcTo(bounds, startAngle, sweepAngle)
    }
}
