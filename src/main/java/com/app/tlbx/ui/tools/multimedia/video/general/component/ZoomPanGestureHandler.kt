/*
 * Applies transform gestures to a zoomable view. Each call multiplies the shared scale by the
 * gesture's zoom factor. It then moves the pan offsets through the stored rotation and keeps them
 * within the maximum offsets times the current scale. All four values are MutableFloatState owned
 * by the caller, which reads them for drawing; rotation is only read here.
 */
package com.app.tlbx.ui.tools.multimedia.video.general.component

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import kotlin.math.cos
import kotlin.math.sin

/**
 * Transform gesture callback that updates zoom and pan offsets.
 */
internal class ZoomPanGestureHandler(
    private val maxOffsetX: Float,
    private val maxOffsetY: Float,
    private val scale: MutableFloatState,
    private val rotation: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
) : Function4<Offset, Offset, Float, Float, Unit> {
    override fun invoke(
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        rotate: Float,
    ) {
        applyGesture(centroid, pan, zoom, rotate)
    }

    /**
     * Applies transformation gestures.
     *
     * @param centroid Zoom center
     * @param pan Pan deltas
     * @param zoom Zoom scale
     * @param rotate Rotation degrees
     */
    private fun applyGesture(
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        rotate: Float,
    ) {
        // Keeps scale between 1x and 4x: 3.5 times a zoom of 1.5 gives 5.25, which is stored as 4.
        this.scale.floatValue = (this.scale.floatValue * zoom).coerceIn(1.0f, 4.0f)
        // Panning applies only when zoomed in; at 1x the offsets reset to zero.
        if (this.scale.floatValue > 1.0f) {
            // A 10 px drag at 2x scale moves the offset 20 px.
            val deltaX = pan.x * this.scale.floatValue
            val deltaY = pan.y * this.scale.floatValue
            // Converts degrees to radians so that the pan vector can be rotated into the content's
            // rotated frame.
            val radians = this.rotation.floatValue * 3.141592653589793 / 180.0
            val cos = cos(radians)
            val sin = sin(radians)
            // The bound grows with scale: a maxOffsetX of 100 at 2x allows offsets from -200 to
            // 200.
            offsetX.floatValue = (offsetX.floatValue + ((deltaX * cos) - (deltaY * sin)).toFloat()).coerceIn(
                minimumValue = -(this.maxOffsetX * this.scale.floatValue),
                maximumValue = this.maxOffsetX * this.scale.floatValue
            )
            offsetY.floatValue = (offsetY.floatValue + ((deltaX * sin) + (deltaY * cos)).toFloat()).coerceIn(
                minimumValue = -(this.maxOffsetY * this.scale.floatValue),
                maximumValue = this.maxOffsetY * this.scale.floatValue
            )
        } else {
            // Resetting both offsets centres the content once the zoom returns to 1x.
            offsetX.floatValue = 0.0f
            offsetY.floatValue = 0.0f
        }
    }

}
