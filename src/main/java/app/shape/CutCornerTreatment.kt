package app.shape

import android.graphics.Path
import com.patrykandpatrick.vico.core.component.shape.cornered.CornerLocation

public object CutCornerTreatment : CornerTreatment {
    override fun drawCorner(
        rectLeft: Float,
        rectTop: Float,
        rectRight: Float,
        rectBottom: Float,
        cornerLocation: CornerLocation,
        path: Path,
    ) {
        // Draws a line to the outer point of the corner, which leaves the corner sharp.
        when (cornerLocation) {
            // Callers swap the box coordinates per location, so each pair lands on the shape's own
            // corner, for example (left, top) for TopLeft.
            CornerLocation.TopLeft -> path.lineTo(rectLeft, rectBottom)
            CornerLocation.TopRight -> path.lineTo(rectRight, rectTop)
            CornerLocation.BottomRight -> path.lineTo(rectLeft, rectBottom)
            CornerLocation.BottomLeft -> path.lineTo(rectRight, rectTop)
        }
    }
}
