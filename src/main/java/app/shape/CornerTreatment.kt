package app.shape

import android.graphics.Path
import com.patrykandpatrick.vico.core.component.shape.cornered.CornerLocation

/**
 * Corner treatments can be used to modify the appearance of corners.
 *
 * For example, [ArcCornerTreatment] draws rounded corners, while [CutCornerTreatment] draws
 * sharp corners.
 */
interface CornerTreatment {
    /**
     * [drawCorner] adds the corner at [cornerLocation] to [path], going from the point
     * ([rectLeft], [rectTop]) to the point ([rectRight], [rectBottom]).
     *
     * @param rectLeft The x coordinate of the point where the corner starts.
     * @param rectTop The y coordinate of the point where the corner starts.
     * @param rectRight The x coordinate of the point where the corner ends.
     * @param rectBottom The y coordinate of the point where the corner ends.
     */
    fun drawCorner(
        rectLeft: Float,
        rectTop: Float,
        rectRight: Float,
        rectBottom: Float,
        cornerLocation: CornerLocation,
        path: Path,
    )
}
