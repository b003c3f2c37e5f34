/*
 * Holds a shadow's radius, offsets and color, and applies them to a Paint only when they or the
 * density differ from the last draw. draw asks hasChanged, which also records the current values
 * as the last ones, and only then calls applyShadow. applyShadow either sets the paint color and
 * shadow layer or clears the layer. equals and hashCode use the five constructor values and ignore
 * the last-drawn state.
 */
package shadow

import android.graphics.Paint
import measure.Density2
import overlay.ElevationOverlay

class ComponentShadow(
    private var radius: Float = 0.0F,
    private var dx: Float = 0.0F,
    private var dy: Float = 0.0F,
    private var color: Int = 0,
    private var applyElevationOverlay: Boolean = false
) {

    /**
     * All last values start at zero. For example, a default shadow drawn at density 2.0 differs
     * only in density, so the first draw still runs applyShadow, which clears the layer.
     */
    private var lastRadius: Float = 0.0F
    private var lastDx: Float = 0.0F
    private var lastDy: Float = 0.0F
    private var lastColor: Int = 0
    private var lastDensity: Float = 0.0F

    private fun hasChanged(density: Density2): Boolean {
        val hasChanged: Boolean =
            radius != lastRadius || dx != lastDx || dy != lastDy || color != lastColor ||
                    density.density != lastDensity

        // We always reassign the values again
        lastRadius = radius
        lastDx = dx
        lastDy = dy
        lastColor = color
        lastDensity = density.density

        return hasChanged
    }

    private fun applyShadow(density: Density2, paint: Paint, overlayColor: Int) {
        // A shadow is set only when color is nonzero and at least one of radius, dx and dy is
        // nonzero. For example, radius 4 with color 0 clears the layer.
        if (color != 0 && (radius != 0.0F || dx != 0.0F || dy != 0.0F)) {
            // The paint's own color is replaced, either by overlayColor or by its elevation
            // composite for this radius.
            paint.color = if (applyElevationOverlay) {
                ElevationOverlay.compositeOverlay(density, overlayColor, radius)
            } else {
                overlayColor
            }

            // Radius and offsets are converted with density.toPx before being passed to the paint.
            paint.setShadowLayer(density.toPx(radius), density.toPx(dx), density.toPx(dy), color)
        } else {
            paint.clearShadowLayer()
        }
    }

    /**
     * Change is tracked per shadow, not per Paint, so drawing the same unchanged shadow onto a
     * second Paint leaves that Paint as it was.
     */
    fun draw(density: Density2, paint: Paint, overlayColor: Int) {
        if (hasChanged(density)) {
            applyShadow(density, paint, overlayColor)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentShadow) return false

        // Float.compareTo treats NaN as equal to NaN and 0.0 as differing from -0.0, which matches
        // Float.hashCode.
        if (radius.compareTo(other.radius) != 0) return false
        if (dx.compareTo(other.dx) != 0) return false
        if (dy.compareTo(other.dy) != 0) return false
        if (color != other.color) return false
        if (applyElevationOverlay != other.applyElevationOverlay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = radius.hashCode()
        result = 31 * result + dx.hashCode()
        result = 31 * result + dy.hashCode()
        result = 31 * result + color.hashCode()
        // The Boolean is folded in as 1 or 0.
        result = 31 * result + if (applyElevationOverlay) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ComponentShadow(radius=$radius, dx=$dx, dy=$dy, color=$color, " +
                "applyElevationOverlay=$applyElevationOverlay)"
    }
}
